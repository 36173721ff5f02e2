/*
 * Entry screen for rent payment. It passes the user's profile image, mobile number, name, customer
 * id and type to RentPaymentHomeScreenContent on a black ViewScreen. It also supplies two
 * callbacks: one opens the transaction report activity with a type and label, and the other
 * handles category taps and is built from the context by rentPaymentHomeScreenOnClick.
 */
package payment.app.rentpayment.ui.screen.dashboard

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.theme.colors.materialThemeColor
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.Print
import payment.app.common.cutils.getContext
import payment.app.common.cutils.onActivityNavigation
import com.stevdzasan.messagebar.rememberMessageBarState

class RentPaymentHomeScreen(
    val profileImageBase64: String?,
    val mobileNo: String,
    val userName: String,
    val customerId: String,
    val type: String
) : Screen {
    @Composable
    override fun Content() {
        // This sits in Content, so it logs again on every recomposition, not only when the screen
        // first opens.
        Print.log("RentPaymentHomeScreen ==> "+type)
        val state = rememberMessageBarState()
        // The message bar state is remembered before ViewScreen, so it persists across
        // recompositions of this screen.
        ViewScreen(
            bgColor = materialThemeColor.blackColor,
            messageBarState = state
        ) {
            val context = getContext()
            // The report activity is looked up by a class name built from the app's package name,
            // so it must live at ui.report.RentTxnReport under that package.
            RentPaymentHomeScreenContent(
                profileImageBase64, mobileNo, userName, customerId, type,
                onPaymentReport = { reportType, title ->
                    onActivityNavigation.invoke(
                        "${context.packageName}.ui.report.RentTxnReport",
                        hashMapOf("type" to reportType,"label" to title)
                    )
                },
                onCategory = rentPaymentHomeScreenOnClick(context)
            )
        }
    }
}
