/*
 * Shows a form for adding a bank-account beneficiary, prefilled with the bank name and IFSC code
 * passed into the screen, and sends it through XDmtViewModel.addBeneficary in one of two modes.
 * The VALIDATE link sends type "accountverification" and the Proceed button sends
 * "addbeneficiary". Both build the same request from the form fields, the stored remitter name and
 * mobile, and the base user id. XDmtAddBenObservers watches the view model's state and passes a
 * success response back to the page. The page then reads the shared type variable to decide
 * whether to fill in the account holder name or to show the message and leave the screen.
 */
package payment.app.moneytransfer.ui.screen.xdmt.addbeneficary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import payment.app.common.cviewmodel.ObserveState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cmodel.BaseResponse
import payment.app.common.cmodel.local.TextWeight
import payment.app.common.cui.theme.normalBlackStyle
import payment.app.common.cui.theme.colors.materialThemeColor
import payment.app.common.cui.view.CardView
import payment.app.common.cui.view.BorderTextField
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.PoppinText
import payment.app.common.cui.view.TopBar
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.Print
import payment.app.common.cutils.Toaster
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.getContext
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.compose.onClick
import payment.app.common.cutils.compose.goBack
import payment.app.common.cutils.compose.validation.BasicValidationState
import payment.app.common.cutils.doNothing
import payment.app.common.cutils.equalIgnore
import payment.app.common.sharepref.BaseSharePref
import payment.app.moneytransfer.model.request.xdmt.XdmtAddBeneficaryRequest
import payment.app.moneytransfer.model.response.xdmt.validate.ValidateBeneModel
import payment.app.moneytransfer.sharepref.DmtSharePref
import payment.app.moneytransfer.state.XDmtState
import payment.app.moneytransfer.viewmodel.XDmtViewModel
import ui.custom_view.CustomButton
import com.stevdzasan.messagebar.MessageBarState
import com.stevdzasan.messagebar.rememberMessageBarState

/** The bank chosen in the beneficiary list comes with it. */
data class XDmtAddBeneficaryScreen(val bankname: String, val bankid: String, val bankIfscCode: String) : Screen {
    @Composable
    override fun Content() {
        // The same message bar state goes to ViewScreen and to the page, so messages raised by the
        // page appear in the screen's bar.
        val messageBarState = rememberMessageBarState()
        ViewScreen(messageBarState = messageBarState, content = { XDmtAddBeneficaryPage(messageBarState, bankname, bankid, bankIfscCode) })
    }
}

@Composable
internal fun XDmtAddBeneficaryPage(messageBarState: MessageBarState, bankname: String, bankid: String, bankIfscCode: String) {

    // Holds the mode of the last request sent, and the success callback reads it. Each click
    // handler must assign it before calling addBeneficary, or the response is routed as the
    // earlier mode. It starts as "accountverification".
    var type by remember { mutableStateOf("accountverification") }

    val navigator = getNavigation()
    val context = getContext()
    // Each recomposition writes the screen argument into this field's text, so the field keeps
    // showing the passed bank name.
    val bankName by remember { mutableStateOf(BasicValidationState()) }
        bankName.text = bankname

    val beneMobileNo by remember { mutableStateOf(BasicValidationState()) }
    // Kept as a MutableState holder rather than a delegate, so it is read and written through
    // .value. The success callback writes the verified name into it.
    val beneName = remember { mutableStateOf(BasicValidationState()) }
    val beneIfsc by remember { mutableStateOf(BasicValidationState()) }
    val beneBankAccount by remember { mutableStateOf(BasicValidationState()) }
    val model = hiltViewModel<XDmtViewModel>()

    // The IFSC text is set from bankIfscCode on each recomposition, in the same way as the bank
    // name.
    beneIfsc.text = bankIfscCode

    // Read from DmtSharePref under these keys during composition. Both values go into every
    // request this page sends.
    val remitterName = DmtSharePref.getValue(context, "xdmt_remitter_name")
    val remitterMobile = DmtSharePref.getValue(context, "xdmt_remitter_mobile")

    Print.log("REmeter XDMT_REMITER_NAME 1= "+ DmtSharePref.getValue(context, "xdmt_remitter_name"))
    Print.log("REmeter XDMT_REMITER_MOBILE 2= "+ DmtSharePref.getValue(context, "xdmt_remitter_mobile"))


    // A response counts as successful only when checkStatus accepts its statuscode. Say VALIDATE
    // was tapped: type is "accountverification", matched ignoring case, so the returned data.name
    // fills the Account Holder Name field and the page stays open. After Proceed, the response
    // message is toasted and navigator.pop returns to the previous screen. A failed status only
    // toasts the message.
    XDmtAddBenObservers(model, messageBarState) {
        Print.log("type ==> " + type)
    if (checkStatus(it.statuscode)) {
        if (equalIgnore(type, "accountverification"))
        {
            beneName.value.text = it.data.name
        } else {
            Toaster.show(context, it.message)
            navigator.pop()
        }
    } else {
        Toaster.show(context, it.message)
        Toaster.show(context, it.message)
    }
}

Column(
    modifier = Modifier
        .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The back arrow leaves through goBack, the same call the bank field uses.
    TopBar(onBackClick = { goBack(navigator) }, title = "Add Beneficiary")

    // weight(1F) gives this column the height left below the TopBar. SpaceBetween then keeps the
    // card at the top and Proceed at the bottom.
    Column(
        modifier = Modifier
            .weight(1F)
            .background(materialThemeColor.lightGrayColor)
            .padding(10.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

        // The bank field is disabled, and tapping it calls goBack to return to the previous
        // screen. Each field's onValueChange trims whitespace, except Account Holder Name, which
        // keeps inner and edge spaces as typed.
        CardView(materialThemeColor.whiteColor, content = {
            BorderTextField(
                modifier = Modifier.onClick { goBack(navigator) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                textState = bankName,
                onValueChange = { value ->
                    bankName.text = value.trim()
                },
                hint = "Select Bank", maxLength = 10,
                enable = false
            )

            SpaceHeight(15.dp)
            BorderTextField(
                textState = beneMobileNo,
                onValueChange = { value ->
                    beneMobileNo.text = value.trim()
                },
                hint = "Beneficiary Mobile"
            )

            SpaceHeight(15.dp)

            BorderTextField(
                textState = beneName.value,
                onValueChange = { value ->
                    beneName.value.text = value
                },
                hint = "Account Holder Name"
            )

            SpaceHeight(15.dp)

            BorderTextField(
                textState = beneIfsc,
                onValueChange = { value ->
                    beneIfsc.text = value.trim()
                },
                hint = "IFSC Code"
            )

            SpaceHeight(15.dp)

            BorderTextField(
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                textState = beneBankAccount,
                onValueChange = { value ->
                    beneBankAccount.text = value.trim()
                },
                hint = "Bank Account Number"
            )

            SpaceHeight(15.dp)

            PoppinText(text = "VALIDATE",
                textWeight = TextWeight.SEMI_BOLD,
                modifier = Modifier.fillMaxWidth().onClick {
                    // The type is set before the call so that the observer's callback treats the
                    // response as a verification and fills in the name.
                    type = "accountverification"
                    // This request has the same shape as the one sent by Proceed, and only type
                    // differs. The values are read from the field states at click time.
                    model.addBeneficary(
                        XdmtAddBeneficaryRequest(
                            userid = BaseSharePref.getBaseUserId(),
                            mobileNo = beneMobileNo.text,
                            type = type,
                            beneMobileNo = remitterMobile,
                            beneName = remitterName,
                            ifscCode = beneIfsc.text,
                            bankCode = bankid,
                            accountHolderName = beneName.value.text,
                            accountNumber = beneBankAccount.text
                        )
                    )
                },
                textStyle = normalBlackStyle.copy(textAlign = TextAlign.End, fontSize = 14.sp, color = materialThemeColor.appColor)
            )

        })

        // On success, Proceed makes the callback toast the message and pop the screen. On an error
        // state, XDmtAddBenObservers toasts the error message.
        CustomButton(text = "Proceed") {

            // The type is switched so the callback takes the toast-and-pop branch instead of
            // filling in the name.
            type = "addbeneficiary"
            model.addBeneficary(
                XdmtAddBeneficaryRequest(
                    userid = BaseSharePref.getBaseUserId(),
                    mobileNo = beneMobileNo.text,
                    type = type,
                    beneMobileNo = remitterMobile,
                    beneName = remitterName,
                    ifscCode = beneIfsc.text,
                    bankCode = bankid,
                    accountHolderName = beneName.value.text,
                    accountNumber = beneBankAccount.text
                )
            )

            Print.log("Proced => " + type)
        }
    }
}
}

/**
 * Keeps one observer while the page shows, so a state change reaches onSuccess once.
 */
@Composable
private fun XDmtAddBenObservers(model: XDmtViewModel, state: MessageBarState, onSuccess: (response: BaseResponse<ValidateBeneModel>) -> Unit) {
    // The context is captured during composition, so the error branch below can show a toast.
    val context = getContext()
    // The block runs for states emitted by model.stateObserver. Only the two add-beneficiary
    // states are acted on.
    ObserveState(model.stateObserver) {
        when {
            it is XDmtState.AddBeneficiarySuccess -> {
                // The full BaseResponse goes back to the page. Status checks and routing by type
                // happen there, not here.
                onSuccess.invoke(it.response)
            }

            // An error state is shown here directly and never reaches onSuccess. Every other state
            // is ignored.
            it is XDmtState.AddBeneficiaryError -> Toaster.show(context, it.message)
            else -> doNothing()
        }
    }
}
