/*
 * Starts the LIC flow: LicMainPage hands a LicGetInfoScreen to HiltNavigator. That screen's
 * Content creates one message bar state and gives it to both ViewScreen and the page, so the two
 * share it.
 */
package payment.app.lic

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.compose.HiltNavigator
import payment.app.lic.ui.screen.licgetinfo.LicGetInfoPage
import com.stevdzasan.messagebar.rememberMessageBarState

class LicGetInfoScreen : Screen {
    @Composable
    override fun Content() {
        val messageBarState = rememberMessageBarState()
        ViewScreen(messageBarState = messageBarState) { LicGetInfoPage(messageBarState) }
    }
}

@Composable
fun LicMainPage() = HiltNavigator(LicGetInfoScreen())
