/*
 * Declares the WalletCard composable, which takes no parameters.
 */
package payment.app.rentpayment.ui.component

import androidx.compose.runtime.Composable

@Composable
fun WalletCard(
) {
}
