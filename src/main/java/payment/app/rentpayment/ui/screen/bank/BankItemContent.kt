/*
 * Wraps a composable per-index bank row as a plain four-argument function matching a lazy list's
 * item content signature. For each index the body reads the bank entry, derives a status label and
 * badge color from its active flag, and draws a CardView whose content is BankAccountCardContent.
 * That call receives the constructor's navigator, type, category id and context along with the
 * derived values.
 */
package payment.app.rentpayment.ui.screen.bank

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.theme.colors.pendingColor
import payment.app.common.cui.theme.colors.successColor
import payment.app.common.cui.view.CardView
import payment.app.common.cutils.equalIgnore
import payment.app.common.cutils.otherwise
import payment.app.common.cutils.then
import payment.app.rentpayment.model.response.authverification.BankDataModel

class BankItemContent(
    private val items: List<BankDataModel>,
    private val navigator: Navigator,
    private val type: String,
    private val categoryId: String,
    private val context: Context
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * Both status and badge color use one test: isActive non-null and equalIgnore "1". So "1"
     * yields Active with successColor, while null or "0" yields Pending with pendingColor.
     */
    private val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        val active = item.isActive
        val status = (active != null && active.equalIgnore("1")).then(
            "Active"
        ).otherwise("Pending")
        val badgeColor = (active != null && active.equalIgnore("1")).then(
            successColor
        ).otherwise(pendingColor)
        CardView(
            cardBgColor = getMaterialThemeColor().blackColor,
            contentPaddingValues = PaddingValues(5.dp)
        ) {
            BankAccountCardContent(
                item, navigator, type, categoryId, context, badgeColor, status
            )
        }
    }

    /**
     * Passes scope, index, composer and change flags straight through, so itemContent runs within
     * the caller's composition.
     */
    override fun invoke(
        scope: LazyItemScope, index: Int, composer: Composer, changed: Int
    ) {
        // A compiled composable item lambda takes the composer and change flags as trailing arguments
        @Suppress("UNCHECKED_CAST")
        (itemContent as (LazyItemScope, Int, Composer, Int) -> Unit).invoke(scope, index, composer, changed)
    }
}
