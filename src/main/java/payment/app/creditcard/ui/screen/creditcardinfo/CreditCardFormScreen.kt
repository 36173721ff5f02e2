/*
 * Collects a credit card bill payment in two steps: the form fetches the bill, and an OTP bottom
 * sheet then pays it. CreditCardFormPage holds the field states and a shared transaction id, and
 * its button sends a fetch request through the view model. CreditCardFormObservers reacts to the
 * view model's state: a successful fetch stores the returned txnid and opens the sheet, and a pay
 * result hides it. Submitting the OTP builds the pay request from the same field values plus that
 * id and the OTP, so a fetch must succeed first or the id is still empty.
 */
package payment.app.creditcard.ui.screen.creditcardinfo

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import payment.app.common.cviewmodel.ObserveState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.launch
import payment.app.common.cmodel.local.TextWeight
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.BorderTextField
import payment.app.common.cui.view.CustomBottomSheet
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TexyBgColor
import payment.app.common.cui.view.TopBar
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cui.view.customSheetState
import payment.app.common.cutils.Print
import payment.app.common.cutils.Toaster
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.compose.coroutineScope
import payment.app.common.cutils.compose.validation.BasicValidationState
import payment.app.common.cutils.context
import payment.app.common.cutils.doNothing
import payment.app.common.sharepref.BaseSharePref
import payment.app.creditcard.model.request.fetchbill.CreditCardFetchBillRequest
import payment.app.creditcard.model.request.paybill.CreditCardPayBillRequest
import payment.app.creditcard.state.CreditCardState
import payment.app.creditcard.ui.component.CreditCardVerifyOtpPage
import payment.app.creditcard.viewmodel.CreditCardViewModel
import ui.custom_view.CustomButton
import com.stevdzasan.messagebar.MessageBarState
import com.stevdzasan.messagebar.rememberMessageBarState

class CreditCardFormScreen : Screen {
    @Composable
    override fun Content() {
        // Remembered so the same bar state survives recomposition and is shared by ViewScreen and
        // the page.
        val messageBarState = rememberMessageBarState()
        ViewScreen(messageBarState = messageBarState) { CreditCardFormPage(messageBarState) }
    }
}

@Composable
private fun CreditCardFormPage(state: MessageBarState) {

    val creditCardViewModel: CreditCardViewModel = hiltViewModel()
    val currentContext = context
    // Kept in remembered MutableState so the observer's write survives recomposition and can be
    // read when the OTP is submitted; it stays empty until a fetch succeeds.
    val transactionId = remember {
        mutableStateOf("")
    }

    // Each field state is remembered so typed text persists, and both requests read the text
    // straight from these states.
    val nameState = remember { BasicValidationState() }
    val numberState = remember { BasicValidationState() }
    val cardNumberState = remember { BasicValidationState() }
    val amountState = remember { BasicValidationState() }
    val cardTypeState = remember { BasicValidationState() }
    // Holds the last OTP entered in the sheet, which is copied into the pay request.
    val otpState = remember {
        mutableStateOf("")
    }

    // The same sheet state is passed to the observers, which open and close this sheet.
    val sheetState = customSheetState()

    // The observers get the same sheetState and transactionId instances that the sheet and the pay
    // request use.
    CreditCardFormObservers(creditCardViewModel, state, sheetState, transactionId)


    CustomBottomSheet(
        sheetState = sheetState,
        sheetContent = {
            CreditCardVerifyOtpPage { otp ->
                Print.log("creditCardInfo $transactionId")
                // The OTP is stored first because the pay request below reads it from otpState.
                otpState.value = otp

                // The arguments are positional: user id, "payment", mobile, card number, name,
                // amount, card type, transaction id, OTP. Field text is read when the OTP is
                // submitted, so edits made after the fetch go into the pay request.
                creditCardViewModel.creditCardBillPay(
                    CreditCardPayBillRequest(
                        BaseSharePref.getBaseUserId(),
                        "payment",
                        numberState.text,
                        cardNumberState.text,
                        nameState.text,
                        amountState.text,
                        cardTypeState.text,
                        transactionId.value,
                        otpState.value
                    )
                )
            }
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Back only finishes the host when the context is an Activity; otherwise the safe
                // cast gives null and nothing happens.
                TopBar(
                    onBackClick = { (currentContext as? Activity)?.finish() },
                    title = "Credit Card"
                )
                // weight(1f) gives this column the height left below the top bar.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            getMaterialThemeColor().whiteColor
                        )
                        .padding(15.dp)
                ) {
                    SpaceHeight(15.dp)

                    TexyBgColor(
                        text = "Fill the below details",
                        textWeight = TextWeight.SEMI_BOLD
                    )

                    SpaceHeight(15.dp)

                    BorderTextField(
                        hint = "Full name",
                        textState = nameState,
                        onValueChange = {
                            nameState.text = it.trim() // Strip leading/trailing whitespace
                        }
                    )

                    SpaceHeight(15.dp)

                    // KeyboardType.Number only selects the soft keyboard layout; it does not
                    // filter pasted or hardware input.
                    BorderTextField(
                        hint = "Mobile Number",
                        textState = numberState,
                        onValueChange = {
                            numberState.text = it.trim() // Strip leading/trailing whitespace
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number
                        )
                    )

                    SpaceHeight(10.dp)

                    BorderTextField(
                        hint = "Card Number",
                        textState = cardNumberState,
                        onValueChange = {
                            cardNumberState.text = it.trim() // Strip leading/trailing whitespace
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number
                        )
                    )

                    SpaceHeight(10.dp)

                    BorderTextField(
                        hint = "Amount",
                        textState = amountState,
                        onValueChange = {
                            amountState.text = it.trim() // Strip leading/trailing whitespace
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number
                        )
                    )

                    SpaceHeight(10.dp)

                    BorderTextField(
                        hint = "Card Type (Visa/Master)",
                        textState = cardTypeState,
                        onValueChange = {
                            cardTypeState.text = it.trim() // Strip leading/trailing whitespace
                        }
                    )

                    SpaceHeight(30.dp)

                    // The fetch request carries user id, "payment", mobile, card number, amount
                    // and card type; the name is sent only with the pay request.
                    CustomButton(text = "Fetch Bill") {

                        creditCardViewModel.fetchCreditCardBill(
                            CreditCardFetchBillRequest(
                                BaseSharePref.getBaseUserId(),
                                "payment",
                                numberState.text,
                                cardNumberState.text,
                                amountState.text,
                                cardTypeState.text,
                            )
                        )

                    }

                }
            }


        }
    )

}

/**
 * Observes the view model's state for as long as it stays in composition. A fetch result opens the
 * OTP sheet, and a pay result closes it. Every outcome shows the server or error message as a
 * toast.
 */
@Composable
fun CreditCardFormObservers(
    creditCardViewModel: CreditCardViewModel,
    messageBarState: MessageBarState,
    sheetState: ModalBottomSheetState,
    transactionId: MutableState<String>
) {

    val currentContext = context
    val scope = coroutineScope

    // One observer, kept while the form shows, handles fetch and pay results for the shared view
    // model.
    ObserveState(creditCardViewModel.stateObserver) {

        // Only the four fetch and pay states are handled, and every other state is ignored.
        when (it) {
            is CreditCardState.FetchCreditCardBillSuccess -> {
                // checkStatus on the status code decides the branch. Both branches toast the
                // message, but only success stores the txnid and opens the sheet.
                if (it.response.statuscode.checkStatus()) {

                    Toaster.show(
                        currentContext,
                        it.response.message
                    )

                    // The id is stored before the sheet opens, so any OTP submitted from the sheet
                    // carries it.
                    transactionId.value = it.response.txnid

                    Print.log("FetchCreditCardBillSuccess ===== ${transactionId.value}")

                    // show() is a suspend call, so it runs in the composition's coroutine scope
                    // instead of inside the observer callback.
                    scope.launch {
                        sheetState.show()
                    }

                } else {
                    Toaster.show(
                        currentContext, it.response.message
                    )
                }
            }

            is CreditCardState.FetchCreditCardBillError -> {
                // A failed fetch only shows the message, so the sheet stays closed and the
                // transaction id is unchanged.
                Toaster.show(
                    currentContext, it.message
                )
            }

            is CreditCardState.PayCreditCardBillSuccess -> {
                Print.log("PayCreditCardBillSuccess =====")

                // The sheet is hidden for any pay response, before the status is checked, so a
                // rejected payment closes it too, and reopening it needs another successful fetch.
                scope.launch {
                    sheetState.hide()
                }

                // Both outcomes only toast the message, and the form fields keep their values
                // either way.
                if (it.response.statuscode.checkStatus()) {

                    Toaster.show(
                        currentContext,
                        it.response.message
                    )

                } else {
                    Toaster.show(
                        currentContext, it.response.message
                    )
                }
            }

            is CreditCardState.PayCreditCardBillError -> {
                // On a pay error the sheet is not hidden, so it stays open with the OTP page still
                // shown.
                Toaster.show(
                    currentContext, it.message
                )
            }

            else -> doNothing()
        }
    }
}
