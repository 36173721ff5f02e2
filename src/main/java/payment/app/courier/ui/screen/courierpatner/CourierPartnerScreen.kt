/*
 * Shows the courier partners for a rate request as a scrolling list of CourierRateItem rows and
 * reacts to the courier URL result. CourierPartnerScreen carries the partner list and request
 * given at navigation and passes them to CourierPartnerPage. The page takes a Hilt view model,
 * registers GetCourierUrlObservers on its state, and hands the same view model and request to
 * every row. On a successful URL state the observer pushes a WebViewScreen; otherwise it shows a
 * toast.
 */
package payment.app.courier.ui.screen.courierpatner

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import java.util.ArrayList
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.Print
import payment.app.courier.model.request.ratelist.GetRateListRequest
import payment.app.courier.model.response.ratelist.CourierRateListData
import com.stevdzasan.messagebar.rememberMessageBarState
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import payment.app.common.cviewmodel.ObserveState
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import payment.app.common.cui.component.WebViewScreen
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.TopBar
import payment.app.common.cutils.Toaster
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.doNothing
import payment.app.common.cutils.getContext
import payment.app.common.cutils.compose.getNavigation
import payment.app.courier.state.CourierState
import payment.app.courier.viewmodel.CourierViewModel
import com.stevdzasan.messagebar.MessageBarState

/**
 * As a data class, two screens built from equal lists and equal requests compare equal and share a
 * hashCode.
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

            // This runs each time the ViewScreen content lambda runs, so recompositions log the
            // request again.
            Print.log("courierData => $courierData")
            CourierPartnerPage(
                messageBarState = messageBarState,
                patnerList = patnerList,
                courierData = courierData
            )

        }
    }

}

@Composable
fun CourierPartnerPage(
    messageBarState: MessageBarState,
    patnerList : ArrayList<CourierRateListData>,
    courierData: GetRateListRequest
) {
    // hiltViewModel returns the same instance for the current ViewModelStoreOwner across
    // recompositions, so the observer and every row share one view model and any state it
    // publishes reaches the observer.
    val courierViewModel = hiltViewModel<CourierViewModel>()

    GetCourierUrlObservers(courierViewModel, messageBarState)

    Column(modifier = Modifier
        .fillMaxSize()) {
        val context = getContext()
        // Back finishes the hosting Activity instead of popping the navigator; if the context is
        // not an Activity, the cast yields null and the click does nothing.
        TopBar(onBackClick = { (context as? Activity)?.finish() }, title = "Courier Patner")
        // weight(1f) gives the list all the height left below the top bar.
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .background(color = getMaterialThemeColor().whiteColor)
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The index is ignored; every row gets the same view model and the original rate
            // request.
            LazyColumn(
                content = {
                    itemsIndexed(patnerList) { _, item ->
                        CourierRateItem(
                            courierRateListData = item,
                            courierViewModel, courierData
                        )
                    } }
            )
        }
    }
}

@Composable
private fun GetCourierUrlObservers(
    courierViewModel: CourierViewModel,
    messageBarState: MessageBarState
) {
    // The navigator is captured here so the state callback can push the web view onto it.
    val navigation = getNavigation()
    val context = LocalContext.current
    // One observer, however often this composable recomposes, so a success pushes the web view
    // once.
    ObserveState(courierViewModel.stateObserver) {
        // Only the two courier URL states are handled; any other CourierState falls through to
        // doNothing.
        if(it is CourierState.GetCourierUrlSuccess){
            // checkStatus decides from the response status alone; a passing status opens the
            // returned URL, and any other status shows the server message instead.
            if (checkStatus(it.response.status)){
                Print.log("URL => ${it.response.url}")
                // The pushed web view overrides URL loading, and its moved callback hands this
                // same navigator to onWebViewBack.
                navigation.push(
                    WebViewScreen(
                        url = it.response.url,
                        shouldOverrideUrlLoading = true,
                        title = "Courier Service",
                        moved={onWebViewBack(navigation)})
                )
            } else{
                Toaster.show(context, it.response.message)
            }
        } else if (it is CourierState.GetCourierUrlError){
            // An error state carries its own message text, which is shown directly.
            Toaster.show(context, it.message)
        } else {
            doNothing()
        }
    }
}
