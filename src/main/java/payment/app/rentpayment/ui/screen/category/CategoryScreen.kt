package payment.app.rentpayment.ui.screen.category

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.view.ViewScreen
import unnamed.rememberMessageBarState

/**
 * A data class, so two screens with the same userId and type compare equal.
 */
data class CategoryScreen(
    val userId:String,
    val type: String
) : Screen {
    @Composable
    override fun Content() {
        val state = rememberMessageBarState()
        ViewScreen(
            messageBarState = state
        ) {
            CategoryContent(
                userId,type
            )
        }
    }
}
