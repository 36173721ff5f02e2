/*
 * Lets the user enter a sender's 10-digit mobile number and asks XDmtViewModel to verify it. It
 * then either moves on to the beneficiary list or reveals a form to register the sender.
 * XDmtSearchAccountPage owns five field states and the showAddRemiter flag. XDmtObservers listens
 * to the view model's state stream and either sets that flag through onUserNotFound or replaces
 * the screen. The Proceed button appears only while the form is visible; it sends an add-remitter
 * request built from every field's text, and that result comes back through the same observer.
 */
package payment.app.moneytransfer.ui.screen.xdmt.searchaccount

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import payment.app.common.cviewmodel.ObserveState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cmodel.local.TextWeight
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.theme.normalBlackStyle
import payment.app.common.cui.view.BorderTextField
import payment.app.common.cui.view.CardView
import payment.app.common.cui.view.PoppinText
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TopBar
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.Toaster
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.compose.validation.BasicValidationState
import payment.app.common.cutils.doNothing
import payment.app.common.cutils.getContext
import payment.app.common.cutils.rememberMutableStateOf
import payment.app.common.sharepref.BaseSharePref
import payment.app.moneytransfer.model.request.xdmt.XdmtAddRemiterrRequest
import payment.app.moneytransfer.model.request.xdmt.XdmtVerifyUserRequest
import payment.app.moneytransfer.state.XDmtState
import payment.app.moneytransfer.ui.screen.xdmt.beneficarylist.XdmtBeneficaryListScreen
import payment.app.moneytransfer.viewmodel.XDmtViewModel
import ui.custom_view.CustomButton
import com.stevdzasan.messagebar.MessageBarState
import com.stevdzasan.messagebar.rememberMessageBarState

class XDmtSearchAccountScreen : Screen {
    @Composable
    override fun Content() {
        // Created once for the screen and handed to both ViewScreen and the page, so both work
        // with the same message bar instance.
        val messageBarState = rememberMessageBarState()
        ViewScreen(messageBarState = messageBarState, content = { XDmtSearchAccountPage(messageBarState) })
    }
}

@Composable
fun XDmtSearchAccountPage(messageBarState: MessageBarState) {
    // This one view model instance receives both the verify and the add calls and is also passed
    // to XDmtObservers, so their responses arrive on one state stream.
    val model = hiltViewModel<XDmtViewModel>()
    val context = getContext()

    // Each field's state object is remembered so typed text survives recomposition; the handlers
    // below change the object's text in place instead of assigning a new value to the
    // MutableState.
    val mobileNo = remember { mutableStateOf(BasicValidationState()) }
    val firstName = remember { mutableStateOf(BasicValidationState()) }
    val lastName = remember { mutableStateOf(BasicValidationState()) }
    val pinCode = remember { mutableStateOf(BasicValidationState()) }
    val otp = remember { mutableStateOf(BasicValidationState()) }

    // Controls both the animated registration form and the Proceed button. It turns true only
    // through onUserNotFound and turns false whenever the number is edited to any length other
    // than 10.
    val showAddRemiter = rememberMutableStateOf(false)


    // Remembered with the flag holder as its key, so the lambda handed to XDmtObservers keeps the
    // same identity across recompositions.
    val onUserNotFound = remember(showAddRemiter) {
        {
            showAddRemiter.value = true
        }
    }

    // Passes the mobile field's state object rather than its text, so the observer reads the
    // number as it is when a response arrives.
    XDmtObservers(model, messageBarState, mobileNo.value, onUserNotFound)


    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Leaving this screen closes the hosting Activity; if the context is not an Activity, the
        // safe cast yields null and nothing happens.
        TopBar(onBackClick = {
            (context as? Activity)?.finish()
        }, title = "Money Transfer")
        // weight(1f) fills the height below the top bar, and SpaceBetween keeps the card at the
        // top and the Proceed button at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(getMaterialThemeColor().lightGrayColor)
                .padding(15.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {

            CardView(cardBgColor = getMaterialThemeColor().whiteColor, cardRadius = 8.dp) {
                Column(
                    modifier = Modifier
                        .background(getMaterialThemeColor().lightGrayColor)
                        .padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PoppinText(
                        text = "Please input sender mobile number to proceed",
                        textWeight = TextWeight.REGULAR,
                        textStyle = normalBlackStyle.copy(
                            color = getMaterialThemeColor().grayColor,
                            fontSize = 12.sp
                        )
                    )
                }
                SpaceHeight(height = 20.dp)
                // Input is trimmed before it is stored and capped at 10 characters. Any edit that
                // leaves exactly 10 characters, such as replacing one digit, sends another verify
                // request.
                BorderTextField(
                    textState = mobileNo.value,
                    onValueChange = {
                        mobileNo.value.text = it.trim()
                        // a complete number triggers the sender lookup
                        if (mobileNo.value.text.length == 10) {
                            model.verifyUser(
                                request = XdmtVerifyUserRequest(
                                    userid = BaseSharePref.getBaseUserId(),
                                    mobile = mobileNo.value.text,
                                )
                            )
                        } else {
                            // Hiding the form while the number is incomplete also hides Proceed,
                            // so an add request cannot be sent with a partial number. The other
                            // fields keep their text while hidden.
                            showAddRemiter.value = false
                        }
                    },
                    hint = "Mobile Number",
                    maxLength = 10,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )

                // Visibility follows showAddRemiter alone; the form's fields read from state
                // objects owned by the page, so values typed earlier reappear when it opens again.
                AnimatedVisibility(showAddRemiter.value) {
                    AddRemiter(
                        firstName = firstName.value,
                        lastName = lastName.value,
                        otp = otp.value,
                        pincode = pinCode.value
                    )
                }
            }
            if (showAddRemiter.value) {
                // The request is built from the field texts at click time. The response is handled
                // by the AddRemiter cases in XDmtObservers, which either navigate or keep the form
                // open.
                CustomButton(text = "Proceed", onClick = {
                    model.addRemiter(
                        XdmtAddRemiterrRequest(
                            userid = BaseSharePref.getBaseUserId(),
                            mobile = mobileNo.value.text,
                            firstname = firstName.value.text,
                            lastname = lastName.value.text,
                            pincode = pinCode.value.text,
                            otp = otp.value.text
                        )
                    )
                })
            }
        }
    }

}

/**
 * Holds no state of its own: each field writes its trimmed text into the state object passed in,
 * which the page reads when Proceed is pressed. Pincode and OTP are capped at 6 characters with a
 * number keyboard; the name fields have no cap.
 */
@Composable
private fun AddRemiter(
    firstName: BasicValidationState,
    lastName: BasicValidationState,
    otp: BasicValidationState,
    pincode: BasicValidationState,
) {
    Column {
        SpaceHeight(height = 10.dp)
        BorderTextField(
            textState = firstName,
            onValueChange = {
                firstName.text = it.trim()
            },
            hint = "First Name",
        )
        SpaceHeight(height = 10.dp)
        BorderTextField(
            textState = lastName,
            onValueChange = {
                lastName.text = it.trim()
            },
            hint = "Last Name",
        )
        SpaceHeight(height = 10.dp)
        BorderTextField(
            textState = pincode,
            onValueChange = {
                pincode.text = it.trim()
            },
            hint = "Pincode",
            maxLength = 6,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        SpaceHeight(height = 10.dp)
        BorderTextField(
            textState = otp,
            onValueChange = {
                otp.text = it.trim()
            },
            hint = "OTP",
            maxLength = 6,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )

        SpaceHeight(height = 10.dp)
    }
}

/**
 * Turns view-model results into UI actions for this screen. A success status moves to the
 * beneficiary list for the entered number; a failure status or the "RNF" marker opens the
 * registration form; error states only show a toast.
 */
@Composable
private fun XDmtObservers(
    model: XDmtViewModel,
    messageBarState: MessageBarState,
    remiterMobileNo: BasicValidationState,
    onUserNotFound: () -> Unit,
) {
    val context = LocalContext.current
    val nav = getNavigation()
    // One observer, however often this composable recomposes.
    ObserveState(model.stateObserver) { state ->
        when (state) {


            is XDmtState.AddRemiterSuccess -> {

                // checkStatus decides success from the response's status code; both branches show
                // the server's message.
                if (checkStatus(statuscode = state.response.statuscode)) {
                    Toaster.show(context, state.response.message)
                    // replace swaps out this screen instead of pushing on top of it, so going back
                    // from the beneficiary list does not return here.
                    nav.replace(
                        XdmtBeneficaryListScreen(remiterMobileNo.text)
                    )
                } else {
                    Toaster.show(context, state.response.message)
                    // A rejected registration leaves the form visible, so the user can correct the
                    // fields and press Proceed again.
                    onUserNotFound()
                }
            }

            is XDmtState.AddRemiterError -> {
                Toaster.show(context, state.message)
            }

            is XDmtState.VerifyUserSuccess -> {
                if (checkStatus(statuscode = state.response.statuscode)) {
                    // This toast runs for every success status, including the not-registered case
                    // handled just below.
                    Toaster.show(context, state.response.message)
                    // "RNF": sender not registered yet, show the add form
                    if (state.response.data.txnStatus != null && state.response.data.txnStatus == "RNF") {
                        Toaster.show(context, state.response.message)
                        onUserNotFound()
                    } else {
                        // Any other txnStatus, including null, is treated as an already registered
                        // sender.
                        nav.replace(
                            XdmtBeneficaryListScreen(remiterMobileNo.text)
                        )
                    }
                } else {
                    Toaster.show(context, state.response.message)
                    // A failure status from verification is also treated as an unknown sender and
                    // opens the registration form.
                    onUserNotFound()
                }
            }

            is XDmtState.VerifyUserError -> {
                // Only a toast: showAddRemiter is untouched, so the form stays as it was.
                Toaster.show(context, state.message)
            }

            else -> doNothing()
        }
    }
}
