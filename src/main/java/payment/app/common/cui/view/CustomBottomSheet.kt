/*
 * Creates a bottom sheet state that starts hidden and a wrapper around Material's
 * ModalBottomSheetLayout that fixes the sheet shape and turns drag gestures off by default. The
 * caller gets a state from customSheetState, passes it to CustomBottomSheet, and opens or closes
 * the sheet through that state.
 */
package payment.app.common.cui.view

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@ExperimentalMaterialApi
@Composable
fun customSheetState(): ModalBottomSheetState {
    // The state is remembered across recompositions and starts Hidden, so nothing shows until the
    // caller changes it.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    return bottomSheetState
}

/**
 * With sheetGesturesEnabled false by default, users cannot drag the sheet, so it moves only
 * through sheetState.
 */
@ExperimentalMaterialApi
@Composable
fun CustomBottomSheet(
    sheetState: ModalBottomSheetState,
    sheetGesturesEnabled: Boolean = false,
    sheetBackgroundColor: Color = MaterialTheme.colors.surface,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {

    // Only the top corners are rounded, by 20dp each.
    val shape: Shape = RoundedCornerShape(
        topStart = 20.dp,
        topEnd = 20.dp
    )

    ModalBottomSheetLayout(
        sheetContent = { sheetContent() },
        sheetState = sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
        sheetShape = shape,
        sheetBackgroundColor = sheetBackgroundColor,
        sheetContentColor = sheetContentColor,
        scrimColor = scrimColor,
        content = { content() }
    )

}
