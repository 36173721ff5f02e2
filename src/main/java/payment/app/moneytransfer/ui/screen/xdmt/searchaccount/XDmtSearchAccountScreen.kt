package payment.app.moneytransfer.ui.screen.xdmt.searchaccount

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.view.ViewScreen
import unnamed.rememberMessageBarState

class XDmtSearchAccountScreen : Screen {
    @Composable
    override fun Content() {
        // The same state goes to both ViewScreen and the page, so messages raised by the page show
        // in this screen's message bar.
        val messageBarState = rememberMessageBarState()
        ViewScreen(messageBarState = messageBarState, content = { XDmtSearchAccountPage(messageBarState) })
    }
}
