/*
 * Builds a Compose screen for a life insurance bill where the user enters a number, email and DOB,
 * fetches the bill through LicViewModel, reviews the customer details and pays. LicGetInfoPage
 * keeps all screen state in remembered objects and hands it to LicObservers and CustomerDetails.
 * LicObservers turns view model results into changes to that state: a successful fetch stores the
 * response and raises the flag that reveals CustomerDetails, and every other result is shown as a
 * toast. Editing any of the three top fields lowers the flag, so Pay stays hidden until the next
 * successful fetch.
 */
package payment.app.lic.ui.screen.licgetinfo

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import payment.app.common.cviewmodel.ObserveState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import payment.app.common.cmodel.local.TextWeight
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.BorderTextField
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TexyBgColor
import payment.app.common.cui.view.TopBar
import payment.app.common.cutils.DateTimeUtils
import payment.app.common.cutils.Toaster
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.compose.validation.BasicValidationState
import payment.app.common.cutils.doNothing
import payment.app.common.cutils.formatDateTime
import payment.app.common.cutils.getContext
import payment.app.common.sharepref.BaseSharePref
import payment.app.lic.model.request.fetchbill.FetchLicBillRequest
import payment.app.lic.model.request.paybill.PayLicBillRequest
import payment.app.lic.model.response.fetchbill.FetchLicBillResponse
import payment.app.lic.state.LicState
import payment.app.lic.viewmodel.LicViewModel
import ui.custom_view.CustomButton
import com.stevdzasan.messagebar.MessageBarState

@Composable
internal fun LicGetInfoPage(messageBarState: MessageBarState) {
    // The same view model instance goes to LicObservers and CustomerDetails, so results of the
    // fetch and pay calls made here reach the observer registered below.
    val licViewModel = hiltViewModel<LicViewModel>()
    val context = getContext()
    // Set to true by LicObservers on a successful fetch and to false on any edit of the top
    // fields. It drives the AnimatedVisibility in CustomerDetails.
    val showCustomerDetails = remember {
        mutableStateOf(false)
    }
    // Starts as a default FetchLicBillResponse and is replaced by the fetched data. The details
    // block and the Pay request, including its reqid, read from it.
    val licBillInfo = remember { mutableStateOf(FetchLicBillResponse()) }

    // Each field has its own remembered BasicValidationState, so typed text survives
    // recomposition. The name, due date and due amount states are filled from licBillInfo inside
    // CustomerDetails.
    val numberState = remember {
        BasicValidationState()
    }
    val emailState = remember {
        BasicValidationState()
    }
    val dobState = remember {
        BasicValidationState()
    }
    val nameState = remember {
        BasicValidationState()
    }
    val dueDateState = remember {
        BasicValidationState()
    }
    val dueAmountState = remember {
        BasicValidationState()
    }
    // Called on every composition of the page, so the observer is present while the screen shows.
    LicObservers(licViewModel, messageBarState,showCustomerDetails,licBillInfo)
    Column(modifier = Modifier.fillMaxSize()) {
        // Back closes the hosting activity. If the context is not an Activity, the safe cast gives
        // null and nothing happens.
        TopBar(title = "Life Insurance", onBackClick = {
            (context as? Activity)?.finish()
        })
        // weight(1f) lets this column take the height left below the top bar.
        Column(
            Modifier
                .weight(1f)
                .background(getMaterialThemeColor().whiteColor)
                .padding(15.dp)
        ) {
            SpaceHeight(15.dp)
            TexyBgColor(text = "Fill the below details", textWeight = TextWeight.SEMI_BOLD)
            SpaceHeight(15.dp)
            // Each change is trimmed before it is stored, so typing " 123" stores "123" and a
            // trailing space never stays in the field.
            BorderTextField(
                textState = numberState,
                onValueChange = {
                    numberState.text = it.trim()
                    // the details and Pay belong to the bill fetched for the old text
                    showCustomerDetails.value = false
                },
                hint = "Number",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                )
            )
            SpaceHeight(height = 10.dp)
            BorderTextField(
                textState = emailState,
                onValueChange = {
                    emailState.text = it.trim()
                    showCustomerDetails.value = false
                },
                hint = "Email",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                )
            )
            SpaceHeight(height = 10.dp)
            // The DOB is sent exactly as typed. The hint names DD-MM-YYYY, but nothing here checks
            // the format.
            BorderTextField(
                textState = dobState,
                onValueChange = {
                    dobState.text = it.trim()
                    showCustomerDetails.value = false
                },
                hint = "DOB (DD-MM-YYYY)",
            )
            SpaceHeight(30.dp)
            // The current field texts are sent without validation, so an empty field goes out as
            // an empty string. The user id is read from BaseSharePref at click time.
            CustomButton(text = "Fetch Bill", onClick = {
                licViewModel.fetchLicBill(
                    FetchLicBillRequest(
                        userid = BaseSharePref.getBaseUserId(),
                        requesttype = "getbilldetails",
                        billid = numberState.text,
                        paymentmode = "online",
                        email = emailState.text,
                        dob = dobState.text
                    )
                )
            })
            // Passing this ColumnScope lets CustomerDetails call the scoped AnimatedVisibility.
            // The user id argument is read on each composition of the page.
            CustomerDetails(
                this,
                showCustomerDetails,
                nameState,
                licBillInfo,
                dueAmountState,
                dueDateState,
                licViewModel,
                BaseSharePref.getBaseUserId(), numberState, emailState, dobState
            )
        }
    }
}

@Composable
private fun CustomerDetails(
    scope: ColumnScope,
    showCustomerDetails: MutableState<Boolean>,
    nameState: BasicValidationState,
    licBillInfo: MutableState<FetchLicBillResponse>,
    dueAmountState: BasicValidationState,
    dueDateState: BasicValidationState,
    licViewModel: LicViewModel,
    userid: String,
    numberState: BasicValidationState,
    emailState: BasicValidationState,
    dobState: BasicValidationState
) {
    // The block animates in and out when the flag changes. While the flag is false, its content is
    // not composed.
    scope.AnimatedVisibility(visible = showCustomerDetails.value) {
        Column {
            // These assignments run each time this content composes, so values the user typed into
            // the three detail fields can be replaced by the fetched ones.
            nameState.text = licBillInfo.value.customername
            dueAmountState.text = licBillInfo.value.dueamount
            // The raw duedate from the response is reformatted to COMMON_DATE_FORMAT for display.
            dueDateState.text = licBillInfo.value.duedate.formatDateTime(
                DateTimeUtils.COMMON_DATE_FORMAT
            )

            SpaceHeight(height = 30.dp)
            TexyBgColor(text = "Customer Details", textWeight = TextWeight.BOLD)
            SpaceHeight(height = 15.dp)
            BorderTextField(
                textState = nameState,
                onValueChange = {
                    nameState.text = it.trim()
                },
                hint = "Enter Name",
            )
            SpaceHeight(height = 15.dp)
            // Whatever this field holds is sent as the amount of the Pay request, so editing it
            // changes the amount submitted.
            BorderTextField(
                textState = dueAmountState,
                onValueChange = {
                    dueAmountState.text = it.trim()
                },
                hint = "Due Amout",
            )
            SpaceHeight(height = 15.dp)
            BorderTextField(
                textState = dueDateState,
                onValueChange = {
                    dueDateState.text = it.trim()
                },
                hint = "Enter Due Date",
            )
            SpaceHeight(height = 30.dp)
            // The payment reuses the bill number, email and DOB from the top fields together with
            // the reqid from the fetch response; an edit of those fields hides this block until
            // the bill is fetched again.
            CustomButton(text = "Pay", onClick = {
                licViewModel.payLicBill(
                    PayLicBillRequest(
                        userid = userid,
                        requesttype = "submitpayment",
                        billid = numberState.text,
                        paymentmode = "online",
                        email = emailState.text,
                        dob = dobState.text,
                        amount = dueAmountState.text,
                        reqid = licBillInfo.value.reqid
                    )
                )
            })
        }

    }
}


/**
 * Maps each LicState emitted by the view model onto the screen state passed in or onto a toast. It
 * never calls the view model itself.
 */
@Composable
fun LicObservers(
    licViewModel: LicViewModel,
    messageBarState: MessageBarState,
    showCustomerDetails: MutableState<Boolean>,
    licBillInfo: MutableState<FetchLicBillResponse>
) {

    // Toasts from this observer use the composition-local context captured here.
    val context = LocalContext.current
    // One observer, kept while the screen shows, so each result is handled once.
    ObserveState(licViewModel.stateObserver) {
        // Any LicState not listed below is ignored.
        when (it) {
            is LicState.FetchLicBillSuccess -> {
                // checkStatus judges success from statuscode. Only a passing status reveals the
                // details and stores the new data. A failing status shows the server message and
                // leaves the previous bill and the flag as they were.
                if (checkStatus(it.response.statuscode)) {
                    showCustomerDetails.value = true
                    licBillInfo.value = it.response.data
                } else {
                    Toaster.show(context, it.response.message)
                }
            }
            is LicState.PayLicBillSuccess -> {
                // Both outcomes show the server message. A pay result changes no screen state, so
                // the details and Pay stay visible afterwards.
                if (checkStatus(it.response.statuscode)) {
                    Toaster.show(context, it.response.message)
                } else {
                    Toaster.show(context, it.response.message)
                }
            }
            is LicState.FetchLicBillError ->
                Toaster.show(context, it.message)
            is LicState.PayLicBillError -> {
                // Both error states only show a toast and leave showCustomerDetails unchanged. A
                // failed refetch without edits therefore keeps the earlier bill's details on
                // screen.
                Toaster.show(context, it.message)
            }
            else -> doNothing()
        }
    }
}
