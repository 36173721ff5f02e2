package payment.app.rentpayment.ui.screen.addupi

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.view.ViewScreen
import unnamed.rememberMessageBarState

/**
 * Voyager screen that shows the add-UPI form inside ViewScreen, with a fresh remembered message
 * bar.
 */
class AddUpiScreen : Screen {
    @Composable
    override fun Content() {
        ViewScreen(
            messageBarState = rememberMessageBarState(),
            content = {
                AddUpiContent()
            }
        )
    }
}
