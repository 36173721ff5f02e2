/*
 * Draws one rate list row: the partner name, its rate and a Book button. Pressing Book asks the
 * view model for the partner's url. The request combines the form data the rates were fetched
 * with, the partner's courierid and the stored user id. The answer is published by the view model
 * and is not handled in this row.
 */
package payment.app.courier.ui.screen.courierpatner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import payment.app.common.cmodel.local.TextWeight
import payment.app.common.cui.view.CardView
import payment.app.common.cui.view.PoppinText
import payment.app.common.sharepref.BaseSharePref
import payment.app.courier.model.request.geturl.GetCourierUrlRequest
import payment.app.courier.model.request.ratelist.GetRateListRequest
import payment.app.courier.model.response.ratelist.CourierRateListData
import payment.app.courier.viewmodel.CourierViewModel
import ui.custom_view.CustomButton

/** One partner with its rate; Book asks the server for the partner's booking page. */
@Composable
fun CourierRateItem(courierRateListData: CourierRateListData, courierViewModel: CourierViewModel, courierData: GetRateListRequest) {
    CardView(outerPadding = PaddingValues(vertical = 6.dp)) {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            PoppinText(courierRateListData.name, textWeight = TextWeight.SEMI_BOLD)
            // The rate is shown as received, with only the rupee sign added.
            PoppinText("₹ ${courierRateListData.rate}")
            CustomButton(text = "Book", modifier = Modifier.width(100.dp)) {
                with(courierData) {
                    // The arguments are positional and must follow GetCourierUrlRequest's
                    // declaration order. Swapping pincode and ppincode, which are both strings,
                    // would still compile but send the two values crossed.
                    courierViewModel.getCourierUrl(
                        GetCourierUrlRequest(BaseSharePref.getBaseUserId(), courierRateListData.courierid, pincode, orderDate, ppincode, pcs, actualWeight)
                    )
                }
            }
        }
    }
}

/**
 * Pops the top screen off the given navigator.
 */
fun onWebViewBack(navigation: Navigator) {
    navigation.pop()
}
