/*
 * Lets the user look up a courier order by id and lists its tracking rows. The button sends the id
 * through the view model, together with the stored user id. The answer comes back as a
 * CourierState through ObserveState, which either fills the remembered row list or shows a toast.
 * Only the tracking states are handled here; other states are ignored.
 */
package payment.app.courier.ui.screen.bookingstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import payment.app.common.cviewmodel.ObserveState
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.BorderTextField
import payment.app.common.cui.view.CardView
import payment.app.common.cui.view.PoppinText
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TopBar
import payment.app.common.cutils.Toaster
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.compose.validation.BasicValidationState
import payment.app.common.cutils.getContext
import payment.app.common.sharepref.BaseSharePref
import payment.app.courier.model.request.tracklist.TrackStatusRequest
import payment.app.courier.model.response.tracklist.TrackListData
import payment.app.courier.state.CourierState
import payment.app.courier.viewmodel.CourierViewModel
import ui.custom_view.CustomButton
import com.stevdzasan.messagebar.MessageBarState

/** Booking status: the order id asked of the server, its tracking rows listed. */
@Composable
fun CheckStatusPage(messageBarState: MessageBarState) {
    val model: CourierViewModel = hiltViewModel()
    val navigation = getNavigation()
    val context = getContext()
    val orderState = remember { BasicValidationState() }
    // Starts empty and survives recomposition, but not the page leaving composition.
    val track = remember { mutableStateOf(listOf<TrackListData>()) }
    // ObserveState keeps one observer while the page is shown. The view model's observe override
    // drops the state it already held when the observer subscribed, so an earlier answer is not
    // shown again.
    ObserveState(model.stateObserver) {
        if (it is CourierState.GetCourierTrackSuccess) {
            // When the status code passes checkStatus, the new rows replace the whole list.
            // Otherwise the server's message is toasted and the old rows stay.
            if (it.response.statuscode.checkStatus()) track.value = it.response.data else Toaster.show(context, it.response.message)
        } else if (it is CourierState.GetCourierTrackError) Toaster.show(context, it.message)
    }
    Column(Modifier.fillMaxSize()) {
        TopBar(onBackClick = { navigation.pop() }, title = "Booking Status")
        Column(Modifier.weight(1f).background(getMaterialThemeColor().whiteColor).padding(15.dp)) {
            // The text is trimmed on every change, so leading or trailing spaces never reach the
            // request, and an entry of only spaces becomes empty.
            BorderTextField(textState = orderState, onValueChange = { orderState.text = it.trim() }, hint = "Order Id")
            SpaceHeight(20.dp)
            CustomButton(text = "Check Status") {
                // An empty id sends nothing. The user id is read from BaseSharePref at click time
                // and is "" when none is stored.
                if (orderState.text.isNotEmpty()) model.getTrackList(TrackStatusRequest(BaseSharePref.getBaseUserId(), orderState.text))
            }
            LazyColumn {
                items(track.value) {
                    CardView(outerPadding = PaddingValues(vertical = 6.dp)) {
                        PoppinText("${it.status} - ${it.location}")
                        PoppinText(it.date)
                    }
                }
            }
        }
    }
}
