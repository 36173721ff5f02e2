/*
 * Collects the inputs for a courier rate estimate, sends them through CourierViewModel, and opens
 * the partner list when the response status passes checkStatus. GetEstimateFormScreen hosts
 * GetEstimateFormPage inside ViewScreen, and both share one message bar state. The page keeps one
 * BasicValidationState per field. On the button press it builds a GetRateListRequest and calls
 * getRateList only when validate returns true. GetEstimateObservers watches the view model's
 * published states and then either pushes CourierPartnerScreen with the saved request or shows a
 * toast.
 */
package payment.app.courier.ui.screen.getestimate

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import kotlin.random.Random
import payment.app.common.cui.view.ViewScreen
import com.stevdzasan.messagebar.rememberMessageBarState
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import payment.app.common.cviewmodel.ObserveState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.BorderTextField
import payment.app.common.cui.view.DatePickerDialogBox
import payment.app.common.cui.view.ScrollView
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TopBar
import payment.app.common.cutils.Toaster
import payment.app.common.cutils.doNothing
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.compose.onClick
import payment.app.common.cutils.compose.validation.BasicValidationState
import payment.app.common.cutils.getContext
import payment.app.courier.model.request.ratelist.GetRateListRequest
import payment.app.courier.state.CourierState
import payment.app.courier.ui.screen.bookingstatus.CheckStatusScreen
import payment.app.courier.ui.screen.courierpatner.CourierPartnerScreen
import payment.app.courier.viewmodel.CourierViewModel
import ui.custom_view.CustomButton
import com.stevdzasan.messagebar.MessageBarState

class GetEstimateFormScreen : Screen {
    // Random suffix gives every instance its own key
    override val key: String = super.key + Random.nextDouble(Double.MIN_VALUE, Double.MAX_VALUE)

    @Composable
    override fun Content() {
        // Created once here and handed to both ViewScreen and the page, so the page and its host
        // work on the same message bar.
        val messageBarState = rememberMessageBarState()
        ViewScreen(
            messageBarState = messageBarState
        ) {
            GetEstimateFormPage(messageBarState)
        }
    }
}

@Composable
internal fun GetEstimateFormPage(messageBarState: MessageBarState) {
    // GetEstimateObservers receives this same instance, so the states that getRateList publishes
    // reach the observer below.
    val model: CourierViewModel = hiltViewModel()
    // Each field keeps its own remembered state, so typed text survives recomposition and can be
    // passed to validate.
    val pickupPincodeState = remember { BasicValidationState() }
    val dropPincodeState = remember { BasicValidationState() }
    val bookingDateState = remember { BasicValidationState() }
    val pcsState = remember { BasicValidationState() }
    val weightState = remember { BasicValidationState() }
    // Held in a MutableState so the observer reads the request that was last submitted when a
    // success state arrives, not the one that existed when it was first composed.
    val getEstimateRequest = remember {
        mutableStateOf(GetRateListRequest())
    }
    val showDatePicker = remember {
        mutableStateOf(false)
    }
    val navigation = getNavigation()
    val context = getContext()

    // Runs on every composition of the page, which keeps the observer tied to the current model,
    // navigation and request state.
    GetEstimateObservers(model, messageBarState, getEstimateRequest)

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        // The picker stays on screen while showDatePicker is true. Choosing a date only writes
        // bookingDateState.text, and only onDismiss clears the flag.
        if (showDatePicker.value) DatePickerDialogBox(
            onDateSelected = {
                bookingDateState.text = it
            },
            onDismiss = {
                showDatePicker.value = false
            },
        )


        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The safe cast means back does nothing when the context is not an Activity. Otherwise
            // the whole hosting Activity finishes rather than popping a screen.
            TopBar(
                onBackClick = { (context as? Activity)?.finish() },
                title = "Courier Service",
            )
            // weight(1f) gives this white panel all the height left under the top bar.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(getMaterialThemeColor().whiteColor)
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                ScrollView {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        SpaceHeight(15.dp)
                        BorderTextField(
                            textState = pickupPincodeState,
                            onValueChange = { pickupPincodeState.text = it.trim() },
                            hint = "Pickup Pincode",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        )

                        SpaceHeight(15.dp)
                        BorderTextField(
                            textState = dropPincodeState,
                            onValueChange = { dropPincodeState.text = it.trim() },
                            hint = "Destination Pincode",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        )

                        SpaceHeight(15.dp)
                        BorderTextField(
                            textState = pcsState,
                            onValueChange = { pcsState.text = it.trim() },
                            hint = "Pcs",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        )

                        SpaceHeight(15.dp)
                        BorderTextField(
                            textState = weightState,
                            onValueChange = { weightState.text = it.trim() },
                            hint = "Actual Weight",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        )

                        SpaceHeight(15.dp)
                        // Typing is turned off with enable = false, and the modifier's onClick
                        // sets showDatePicker. The date is therefore meant to arrive through
                        // DatePickerDialogBox rather than the keyboard.
                        BorderTextField(
                            textState = bookingDateState,
                            onValueChange = {
                                bookingDateState.text = it.trim()
                            },
                            hint = "Booking Date",
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            modifier = Modifier.onClick {
                                showDatePicker.value = true
                            },
                            enable = false,
                        )

                        SpaceHeight(50.dp)
                        CustomButton(
                            text = "Get an estimate",
                        ) {
                            // The destination pincode goes into pincode and the pickup pincode
                            // into ppincode, so swapping these two arguments would reverse the
                            // route. The request is stored before validation so the observer can
                            // later pass it on.
                            getEstimateRequest.value = GetRateListRequest(
                                pincode = dropPincodeState.text,
                                orderDate = bookingDateState.text,
                                ppincode = pickupPincodeState.text,
                                pcs = pcsState.text,
                                actualWeight = weightState.text,
                            )
                            // validate receives the states in the same order as the constructor
                            // arguments above. The network call happens only when it returns true.
                            if (getEstimateRequest.value.validate(
                                    dropPincodeState,
                                    bookingDateState,
                                    pickupPincodeState,
                                    pcsState,
                                    weightState,
                                )
                            ) model.getRateList(getEstimateRequest.value)
                        }
                        SpaceHeight(20.dp)
                        CustomButton(
                            text = "Check Status",
                        ) {
                            // Opens the status screen on the same navigator. No form data is
                            // passed along.
                            navigation.push(CheckStatusScreen())
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sends rate-list results either to navigation or to a toast. A success whose statuscode passes
 * checkStatus pushes CourierPartnerScreen with the response data and the current request. A
 * success that fails the check shows the response message, and an error state shows its message.
 * Any other state, such as url or track results from the same view model, is ignored.
 */
@Composable
private fun GetEstimateObservers(model: CourierViewModel, messageBarState: MessageBarState, estimateRequest: MutableState<GetRateListRequest>) {
    val navigation = getNavigation()
    val context = LocalContext.current
    ObserveState(
        model.stateObserver,
        {
            when (it) {
                is CourierState.GetCourierRateListSuccess -> {
                    if (it.response.statuscode.checkStatus()) {
                        navigation.push(CourierPartnerScreen(it.response.data, estimateRequest.value))
                    } else {
                        Toaster.show(context, it.response.message)
                    }
                }

                is CourierState.GetCourierRateListError -> Toaster.show(context, it.message)
                else -> doNothing()
            }
        },
    )
}
