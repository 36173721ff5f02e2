/*
 * Collects an amount and a TPIN for a prepared transfer request, sends it through XDmtViewModel,
 * and on success replaces the whole navigation stack with a receipt. XdmtMoneyTransferScreen
 * carries the request as its only state and writes it to a Parcel as a Serializable. Its Content
 * builds a multi-line summary of sender and beneficiary fields. XdmtMoneyTransferPage shows that
 * summary and two numeric fields, and its Proceed button copies their text into the request before
 * calling transferMoney. XDmtTransferObservers reads the view model's state stream and either
 * shows a toast or navigates.
 */
package payment.app.moneytransfer.ui.screen.xdmt.transfer

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import payment.app.common.cviewmodel.ObserveState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.parcelize.Parcelize
import payment.app.common.cui.theme.boldBlackStyle
import payment.app.common.cui.theme.boldGreyStyle
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.theme.normalGreyStyle
import payment.app.common.cui.view.CardView
import payment.app.common.cui.view.CustomTransparentTextField
import payment.app.common.cui.view.HorizontalDivider
import payment.app.common.cui.view.PoppinText
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TopBar
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.Print
import payment.app.common.cutils.Toaster
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.compose.goBack
import payment.app.common.cutils.compose.validation.BaseValidationState
import payment.app.common.cutils.compose.validation.BasicValidationState
import payment.app.common.cutils.doNothing
import payment.app.common.cutils.equalIgnore
import payment.app.moneytransfer.model.request.xdmt.XdmtTransferMoneyRequest
import payment.app.moneytransfer.state.XDmtState
import payment.app.moneytransfer.ui.screen.xdmt.reciept.XdmtRecieptScreen
import payment.app.moneytransfer.viewmodel.XDmtViewModel
import ui.custom_view.CustomButton

/**
 * The request is the screen's whole state. The page's Proceed button changes this same instance in
 * place, so whatever it sends also holds the amount and PIN typed in.
 */
@Parcelize
data class XdmtMoneyTransferScreen(
    val transferRequest: XdmtTransferMoneyRequest
) : Screen, Parcelable {
    @Composable
    override fun Content() {
        // Rebuilt on each composition from the request's current fields; Kotlin string templates
        // print any null field as "null".
        val details = "Sender Name : ${transferRequest.name}\n" +
                "Sender Number : ${transferRequest.mobile}\n" +
                "Beneficiary Name : ${transferRequest.benename}\n" +
                "Account Number : ${transferRequest.beneaccount}\n" +
                "IFSC Code : ${transferRequest.beneifsc}\n" +
                "Bank Name : ${transferRequest.beneBankName}"
        ViewScreen(content = { XdmtMoneyTransferPage(transferRequest, details) })
    }

    // What the parcelize compiler plugin would write (the Maven build runs without it)
    override fun describeContents() = 0

    /**
     * The request is the only entry written; createFromParcel reads one Serializable back and
     * casts it, so the write and the read must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(transferRequest)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<XdmtMoneyTransferScreen> {
            override fun createFromParcel(source: Parcel) = XdmtMoneyTransferScreen(source.readSerializable() as XdmtTransferMoneyRequest)
            override fun newArray(size: Int) = arrayOfNulls<XdmtMoneyTransferScreen>(size)
        }
    }
}

@Composable
internal fun XdmtMoneyTransferPage(transferRequest: XdmtTransferMoneyRequest, details: String) {
    // Both field states are remembered for the page, and EditText changes their text in place.
    val amountState = remember {
        mutableStateOf(BasicValidationState())
    }
    val pinText = remember {
        mutableStateOf(BasicValidationState())
    }
    val navigation = getNavigation()

    val xDmtViewModel = hiltViewModel<XDmtViewModel>()
    // Given the same view model instance that Proceed calls, so the transfer result reaches this
    // observer.
    XDmtTransferObservers(transferRequest, xDmtViewModel)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getMaterialThemeColor().lightGrayColor)
    ) {

        TopBar(
            title = "Add Beneficiary",
            onBackClick = {
                goBack(navigation)
            })

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            CardView(getMaterialThemeColor().whiteColor, contentPaddingValues = PaddingValues(15.dp)) {

                PoppinText(details,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            getMaterialThemeColor().lightGrayColor,
                            RoundedCornerShape(4.dp)
                        )
                        .padding(5.dp),
                    textStyle = normalGreyStyle.copy(
                        color = getMaterialThemeColor().darkGrayColor,
                        fontSize = 12.sp
                    )
                )
                SpaceHeight(20.dp)

                EditText(
                    hint = "Enter Amount",
                    desc = "Transaction Amount",
                    textState = amountState.value
                )
                SpaceHeight(20.dp)
                // The empty hint leaves only the description under the field; EditText forces a
                // number keyboard, so the TPIN is entered as digits.
                EditText(hint = "", desc = "TPIN IS REQUIRED", textState = pinText.value)
                SpaceHeight(20.dp)

            }

            CustomButton(
                text = "Proceed",
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {
                // The amount goes in as the typed string with no parsing here. The one TPIN
                // field's text is copied into both the tpin and pin fields. Each press writes
                // these values again and sends another request.
                transferRequest.setAmount(amountState.value.text)
                transferRequest.setTpin(pinText.value.text)
                transferRequest.setPin(pinText.value.text)
                xDmtViewModel.transferMoney(transferRequest)

            }
        }

        SpaceHeight(30.dp)
    }

}


@Composable
fun XDmtTransferObservers(
    transferRequest: XdmtTransferMoneyRequest, xDmtViewModel: XDmtViewModel
) {
    val context = LocalContext.current
    val navigation = getNavigation()

    // One observer, however often this composable recomposes.
    ObserveState(xDmtViewModel.stateObserver) { state ->
        when (state) {

            is XDmtState.TransferAmountSuccess -> {
                Print.log("TransferAmountSuccess ${state.response.statuscode}")
                // A status code that matches "ERR" through equalIgnore is the only failure case
                // here; every other code, including unexpected ones, leads to the receipt.
                if (equalIgnore(state.response.statuscode, "ERR")) {
                    Toaster.show(context, state.response.message)
                } else {
                    // replaceAll clears the stack, so going back from the receipt cannot reopen
                    // this form and send the same request again.
                    navigation.replaceAll(
                        XdmtRecieptScreen(
                            transferRequest.beneBankName,
                            transferRequest.beneaccount,
                            transferRequest.beneifsc,
                            state.response
                        )
                    )
                }
            }

            is XDmtState.TransferAmountError -> {
                // Only a toast; the typed amount and TPIN stay in place for another attempt.
                Toaster.show(context, state.message)
            }

            else -> {
                doNothing()
            }
        }
    }
}


/**
 * Used for both the amount and TPIN fields. It stores trimmed text in the given state, always uses
 * a number keyboard, and draws a divider in the app color with the description below it.
 */
@Composable
fun EditText(
    modifier: Modifier = Modifier, hint: String, desc: String, textState: BaseValidationState
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val hintStyle = boldGreyStyle.copy(fontSize = 20.sp)
        val textStyle = boldBlackStyle.copy(fontSize = 20.sp)
        CustomTransparentTextField(
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            textState = textState,
            onValueChange = {
                textState.text = it.trim()
            },
            textStyle = textStyle,
            hint = hint,
            hintStyle = hintStyle,
        )
        SpaceHeight(3.dp)
        HorizontalDivider(color = getMaterialThemeColor().appColor)
        SpaceHeight(3.dp)
        PoppinText(desc, textStyle = normalGreyStyle.copy(fontSize = 14.sp))
    }
}
