/*
 * Pays toward a bank account described by BankDataModel. The screen shows the account holder, bank
 * and date with an amount field, then lets the user pick one of the cards it was given and sends a
 * PaymentTransactionRequest. The card list arrives as a constructor argument, so nothing is loaded
 * here. PaymentScreenTwo only wraps PaymentScreenContentTwo in ViewScreen. That function holds the
 * amount and sheet state, builds the request in CredCardListTwo's click handler and calls
 * viewModel.rentPaymentTransaction. A paymentSuccessEvent whose status passes checkStatus then
 * replaces the screen with a WebViewScreen at the returned URL.
 */
package payment.app.rentpayment.ui.screen.payment

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.ViewScreen
import payment.app.rentpayment.model.response.authverification.BankDataModel
import payment.app.rentpayment.model.response.authverification.CardDataModel
import com.stevdzasan.messagebar.rememberMessageBarState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.rentpayment.R
import kotlinx.coroutines.launch
import payment.app.common.cevent.SingleStateFlowEffect
import payment.app.common.cui.component.WebViewScreen
import payment.app.common.cui.theme.boldBlackStyle
import payment.app.common.cui.theme.boldGreyStyle
import payment.app.common.cui.theme.normalBlackStyle
import payment.app.common.cui.theme.colors.textGreyColor
import payment.app.common.cui.view.CustomBottomSheet
import payment.app.common.cui.view.CustomTransparentTextField
import payment.app.common.cui.view.ImageView
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TextIconImg
import payment.app.common.cui.view.TopBar
import payment.app.common.cui.view.customSheetState
import payment.app.common.cutils.DateTimeUtils
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.formatDateTime
import payment.app.common.cutils.compose.getCoroutineScope
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.compose.safeArea
import payment.app.common.cutils.compose.validation.BasicValidationState
import payment.app.common.cutils.getContext
import payment.app.common.cutils.otherwise
import payment.app.common.cutils.then
import payment.app.common.cutils.equalIgnore
import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.model.request.payment.PaymentTransactionRequest
import payment.app.rentpayment.sharepref.RentPaySharePref
import payment.app.rentpayment.ui.component.CreditCard
import payment.app.rentpayment.viewmodel.RentPayViewModel
import ui.custom_view.CustomButton

/**
 * type picks the request's paymentType, and item supplies the holder name and bank shown.
 * paymentType is display text only, while bankId, categoryId and carddata feed the request and the
 * sheet.
 */
class PaymentScreenTwo(val type: String, val item: BankDataModel, val  paymentType:String,val bankId:String,val categoryId:String,val carddata: List<CardDataModel>) : Screen {
    @Composable
    override fun Content() {
        val messageBarState = rememberMessageBarState()


        ViewScreen(
            bgColor = getMaterialThemeColor().blackColor,
            messageBarState = messageBarState
        ) {
            PaymentScreenContentTwo(type, item, paymentType,bankId,categoryId,carddata)

        }
    }
}


/**
 * categoryId is nullable here even though the screen passes a non-null String, and it goes into
 * the request unchanged.
 */
@Composable
private fun PaymentScreenContentTwo(
    type: String,
    model: BankDataModel,
    paymentType: String,
    bankId: String,
    categoryId: String?,
    carddata: List<CardDataModel>,
) {
    val viewModel = hiltViewModel<RentPayViewModel>()
    val uiState = viewModel.uiState.collectAsState()
    val navigation = getNavigation()
    val sheetState = customSheetState()
    val amountState = remember { mutableStateOf(BasicValidationState()) }
    // One scope both shows and hides the sheet and runs the hide-then-send sequence on card tap.
    val coroutineScope = getCoroutineScope()
    val context = getContext()
    // Read from shared preferences at composition time and placed in every request as customerId.
    val customerId = RentPaySharePref.getValue(context, "customerId")
    // Navigates only when checkStatus accepts the status code; any other result leaves the form in
    // place. onPaymentConsumed is the consume callback.
    SingleStateFlowEffect(
        uiState.value.paymentSuccessEvent,
        { viewModel.onPaymentConsumed() }) {
        if (checkStatus(it.statuscode)) {
            navigation.replace(
                WebViewScreen(
                    url = it.data.url,
                    shouldOverrideUrlLoading = true,
                    title = "Payment Via Card",
                    moved = { navigation.pop() }
                )
            )
        }
    }


        // The sheet lists only the given cards. A tap starts a coroutine that closes the sheet and
        // then sends the request.
        CustomBottomSheet(sheetState = sheetState, true, sheetContent = {
            CredCardListTwo(carddata = carddata, onCreditCardClick = {
                coroutineScope.launch {
                    // hide() runs first inside the same coroutine, so the request below is built
                    // and sent only after it returns.
                    sheetState.hide()
                    // Built from the amount text at tap time and from the tapped card. paymentType
                    // becomes "payment" when type matches "ccpayment" under equalIgnore and
                    // "paytowallet" otherwise; for example, a type of "wallet" gives
                    // "paytowallet". The card fields go through toString(), which turns a null
                    // value into the text "null".
                    val requestModel = PaymentTransactionRequest(
                        userId = BaseSharePref.getBaseUserId(),
                        amount = amountState.value.text,
                        cardId = it.cardId.toString(),
                        paymentType = type.equalIgnore("ccpayment").then("payment").otherwise("paytowallet"),
                        isActive = it.isActive.toString(),
                        isVerify = it.isVerify.toString(),
                        accountNo = it.accountNo.toString(),
                        expireDate = it.expireDate.toString(),
                        categoryId = categoryId,
                        bankId = bankId,
                        customerId = customerId
                    )
                    // The result does not come back here; it arrives through paymentSuccessEvent,
                    // handled above.
                    viewModel.rentPaymentTransaction(requestModel)
                }
            })
        }, content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(getMaterialThemeColor().whiteColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBar(
                    color = getMaterialThemeColor().blackColor,
                    title = "Make Payment",
                    onBackClick = { navigation.pop() }
                )
                // SpaceBetween keeps the account details at the top and the "Pay Now" column at
                // the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(20.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SpaceHeight(15.dp)
                        // Shows the constructor's paymentType label. It is not the paymentType the
                        // request sends.
                        Text(
                            text = paymentType,
                            modifier = Modifier
                                .background(
                                    getMaterialThemeColor().lightGrayColor,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .padding(horizontal = 10.dp, vertical = 8.dp),
                            style = boldBlackStyle.copy(
                                color = getMaterialThemeColor().blackColor, fontSize = 16.sp
                            )
                        )
                        SpaceHeight(30.dp)
                        ImageView(
                            image = R.drawable.ic_business,
                            modifier = Modifier
                                .background(
                                    getMaterialThemeColor().lightGrayColor, shape = CircleShape
                                )
                                .padding(10.dp)
                        )
                        SpaceHeight(50.dp)
                        // A missing holder name shows "N/A". bankName below goes through
                        // toString(), so a null bank name would show as "null".
                        Text(
                            text = model.accountHolderName ?: "N/A",
                            style = boldBlackStyle.copy(
                                color = getMaterialThemeColor().blackColor, fontSize = 20.sp
                            )
                        )
                        SpaceHeight(5.dp)
                        TextIconImg(
                            text = model.bankName.toString(),
                            icon = R.drawable.ic_rentbank,
                            style = normalBlackStyle.copy(
                                color = textGreyColor,
                                fontSize = 14.sp
                            )
                        )
                        SpaceHeight(5.dp)
                        // The date shown is the current time, formatted whenever this text
                        // composes.
                        Text(
                            text = "Transfer on ${
                                DateTimeUtils.getCurrentDateTime().formatDateTime(
                                    DateTimeUtils.DAY_FORMAT2
                                )
                            }",
                            style = normalBlackStyle.copy(
                                color = getMaterialThemeColor().appDarkColor,
                                fontSize = 12.sp
                            )
                        )
                        SpaceHeight(80.dp)
                        Row(
                            modifier = Modifier
                                .width(200.dp)
                                .background(
                                    getMaterialThemeColor().lightGrayColor,
                                    RoundedCornerShape(15)
                                )
                                .padding(horizontal = 10.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "Rs.",
                                modifier = Modifier.padding(end = 8.dp),
                                style = boldBlackStyle.copy(
                                    fontSize = 24.sp,
                                    textAlign = TextAlign.Center
                                )
                            )
                            // weight(1f) lets the field fill the row after "Rs.". Input is trimmed
                            // on every change and capped at 50 characters.
                            CustomTransparentTextField(
                                modifier = Modifier.weight(1f),
                                textState = amountState.value,
                                onValueChange = { amountState.value.text = it.trim() },
                                enable = true,
                                textStyle = boldBlackStyle.copy(
                                    textAlign = TextAlign.Start, fontSize = 24.sp
                                ),
                                hintStyle = boldGreyStyle.copy(
                                    fontSize = 24.sp
                                ),
                                hint = "0.00",
                                maxLength = 50,
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                contentAlignment = Alignment.Center
                            )
                        }
                    }
                    Column {
                        // Only opens the card sheet. The amount is sent later, when a card is
                        // chosen.
                        CustomButton(
                            text = "Pay Now",
                            onClick = {
                                coroutineScope.launch { sheetState.show() }
                            })
                        SpaceHeight(60.dp)
                    }
                }
            }
        })

}

/**
 * Sheet body with a "Pay Using" header and one CreditCard per entry, with no add-card row. An
 * empty carddata leaves only the header, and the index from itemsIndexed is unused.
 */
@Composable
fun CredCardListTwo(carddata: List<CardDataModel>, onCreditCardClick: (CardDataModel) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeArea(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(false, title = "Pay Using")
        SpaceHeight(10.dp)
        Column(
            modifier = Modifier
                .background(getMaterialThemeColor().whiteColor)
                .padding(start = 15.dp, end = 15.dp, top = 5.dp, bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(content = {
                itemsIndexed(carddata) { index, model ->
                    CreditCard(model, true, onCreditCardClick)
                }
            })
        }
    }
}
