package payment.app.rentpayment.ui.screen.dashboard

import androidx.compose.material.ModalBottomSheetState

/**
 * Hide bottom sheet.
 *
 * @param sheetState
 */
public suspend fun hideBottomSheet(
    sheetState: ModalBottomSheetState,
) {
    // Suspends until the hide animation ends; cancelling the caller stops it.
    sheetState.hide()
}
