package payment.app.rentpayment.ui.screen.dashboard

import androidx.compose.material.ModalBottomSheetState

/**
 * Show bottom sheet.
 *
 * @param sheetState
 */
public suspend fun showBottomSheet(
    sheetState: ModalBottomSheetState,
) {
    // Suspends until the show animation ends; cancelling the caller stops it.
    sheetState.show()
}
