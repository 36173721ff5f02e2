package payment.app.courier.ui.screen.courierpatner

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import java.util.ArrayList
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.Print
import payment.app.courier.model.request.ratelist.GetRateListRequest
import payment.app.courier.model.response.ratelist.CourierRateListData
import unnamed.rememberMessageBarState

/**
 * As a data class, equality and hashing depend on both lists' contents; the list is passed by
 * reference, so changes made elsewhere show up here.
 */
data class CourierPartnerScreen(
    val patnerList: ArrayList<CourierRateListData>,
    val courierData: GetRateListRequest
) : Screen {
    @Composable
    override fun Content() {
        val messageBarState = rememberMessageBarState()

        ViewScreen(
            messageBarState = messageBarState
        ) {

            // Runs on every recomposition, so the request may be logged many times.
            Print.log("courierData => $courierData")
            CourierPartnerPage(
                messageBarState = messageBarState,
                patnerList = patnerList,
                courierData = courierData
            )

        }
    }

}
