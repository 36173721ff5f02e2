package payment.app.rentpayment.ui.screen.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel

import cafe.adriel.voyager.core.screen.Screen

import payment.app.common.cevent.SingleStateFlowEffect
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.Print
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.compose.getCoroutineScope
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.getContext
import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.model.response.authverification.AuthVerificationResponse
import payment.app.rentpayment.sharepref.RentPaySharePref
import payment.app.rentpayment.viewmodel.RentPayViewModel

import unnamed.rememberMessageBarState

/**
 * Voyager screen whose constructor values are handed unchanged to the content.
 */
class PaymentScreen(val type:String,val categoryId:String,val categoryName:String) : Screen {
    @Composable
    override fun Content() {
        Print.log("PaymentScreen ==> $type")

        val navigator = getNavigation()
        val viewModel: RentPayViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsState()
        val coroutineScope = getCoroutineScope()
        // Starts as an empty response so the content can draw before verification returns; it only
        // changes when a successful status arrives, and a failed status keeps the previous card
        // data.
        var rentPayResponse by remember { mutableStateOf(AuthVerificationResponse()) }
        val context = getContext()
        val mobile = RentPaySharePref.getValue(context, "mobile_no")
        // Keyed on Unit, so verification runs once when this screen enters composition and is not
        // repeated on recomposition. Both the stored mobile number and the base user id are read
        // at composition time.
        LaunchedEffect(Unit) {
            viewModel.rentPayVerification(mobile, BaseSharePref.getBaseUserId())
        }

        // The event is consumed once through SingleStateFlowEffect, so the same response is not
        // applied again on later recompositions.
        state.loginSuccessEvent.SingleStateFlowEffect({ loginSuccessHandler(viewModel) }) {

            if (it.statuscode.checkStatus()){
                rentPayResponse = it.data
            }
        }

        val messageBarState = rememberMessageBarState()

        ViewScreen(
            backgroundColor = getMaterialThemeColor().blackColor,
            contentMessageBarState = messageBarState
        ) {

            PaymentScreenContent(type,categoryId,categoryName,rentPayResponse.carddata)

        }
    }
}
