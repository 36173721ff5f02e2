/*
 * Entry composable of the credit card flow; it hands a new CreditCardFormScreen to HiltNavigator.
 */
package payment.app.creditcard

import androidx.compose.runtime.Composable
import payment.app.common.cutils.compose.HiltNavigator
import payment.app.creditcard.ui.screen.creditcardinfo.CreditCardFormScreen

@Composable
fun CreditCardActivityScreen() = HiltNavigator(CreditCardFormScreen())
