/*
 * Turns a sub-category list into its own navigable screen. It carries the title, the
 * sub-categories and the type, and renders them through the public CategoryContent overload inside
 * a ViewScreen with a message bar.
 */
package payment.app.rentpayment.ui.screen.category

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.view.ViewScreen
import payment.app.rentpayment.model.response.category.RentSubCategoryModel
import com.stevdzasan.messagebar.rememberMessageBarState

data class SubCategoryScreen(
    val title:String,
    val subCategory: List<RentSubCategoryModel>,
    val type: String
) : Screen {
    @Composable
    override fun Content() {
        val state = rememberMessageBarState()
        ViewScreen(
            messageBarState = state
        ) {
            CategoryContent(
                title,subCategory,type
            )
        }
    }
}
