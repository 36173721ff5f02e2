package payment.app.rentpayment.ui.screen.dashboard

import androidx.compose.material.ModalBottomSheetState

/**
 * Hide bottom sheet second.
 *
 * @param sheetState
 */
public suspend fun hideBottomSheetSecond(
    sheetState: ModalBottomSheetState,
) {
    // Suspends until the hide animation ends; cancelling the caller stops it.
    sheetState.hide()
}
