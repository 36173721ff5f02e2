/*
 * Wraps Material 3's ModalBottomSheet with its own remembered sheet state and the default drag
 * handle, passing the dismiss callback and content straight through.
 */
package payment.app.rentpayment.ui.component

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // With false, a tall sheet can stop half-expanded before being dragged fully open.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        content()
    }
}
