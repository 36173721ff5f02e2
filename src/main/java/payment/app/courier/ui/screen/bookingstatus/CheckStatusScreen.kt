/*
 * Voyager screen for booking status. It wraps CheckStatusPage in the shared ViewScreen frame and
 * gives both the same message bar state, so the frame and the page work with one bar.
 */
package payment.app.courier.ui.screen.bookingstatus

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import kotlin.random.Random
import payment.app.common.cui.view.ViewScreen
import com.stevdzasan.messagebar.rememberMessageBarState

class CheckStatusScreen : Screen {
    // Random suffix gives every instance its own key
    override val key: ScreenKey = super.key + Random.nextDouble(Double.MIN_VALUE, Double.MAX_VALUE)

    @Composable
    override fun Content() {
        // remember keeps this state across recompositions of Content, so bar messages are not
        // reset on each redraw.
        val messageBarState = rememberMessageBarState()

        ViewScreen(
            messageBarState = messageBarState
        ) {

            CheckStatusPage(messageBarState)

        }
    }

}
