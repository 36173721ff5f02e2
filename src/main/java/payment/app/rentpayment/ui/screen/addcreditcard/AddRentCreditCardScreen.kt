/*
 * Voyager screen that shows AddCreditCardContent inside ViewScreen with a new message bar state,
 * passing on the type string it was built with.
 */
package payment.app.rentpayment.ui.screen.addcreditcard

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.view.ViewScreen
import com.stevdzasan.messagebar.rememberMessageBarState

data class AddRentCreditCardScreen(
    val type: String
) : Screen {
    @Composable
    override fun Content() {
        ViewScreen(
            messageBarState = rememberMessageBarState(),
            content = {
                AddCreditCardContent(type)
            }
        )
    }
}
