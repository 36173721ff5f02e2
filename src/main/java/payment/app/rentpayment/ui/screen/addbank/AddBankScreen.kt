package payment.app.rentpayment.ui.screen.addbank

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.view.ViewScreen
import unnamed.rememberMessageBarState

/**
 * Voyager screen that shows the add-bank form inside the shared ViewScreen frame, with its own
 * message bar state.
 */
class AddBankScreen : Screen {
    @Composable
    override fun Content() {
        ViewScreen(
            messageBarState = rememberMessageBarState(),
            content = {
                AddBankContent()
            }
        )
    }
}
