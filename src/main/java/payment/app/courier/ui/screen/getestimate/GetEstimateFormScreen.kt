package payment.app.courier.ui.screen.getestimate

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import kotlin.random.Random
import payment.app.common.cui.view.ViewScreen
import unnamed.rememberMessageBarState

/**
 * Each instance gets its own key, so the navigator treats two pushes of this screen as distinct
 * entries rather than one shared screen.
 */
class GetEstimateFormScreen : Screen {
    // Random suffix gives every instance its own key
    override val key: String = super.key + Random.nextDouble(Double.MIN_VALUE, Double.MAX_VALUE)

    @Composable
    override fun Content() {
        // The same message bar state goes to the wrapper and the page, so messages the page raises
        // show in the wrapper's bar.
        val messageBarState = rememberMessageBarState()
        ViewScreen(
            messageBarState = messageBarState
        ) {
            GetEstimateFormPage(messageBarState)
        }
    }
}
