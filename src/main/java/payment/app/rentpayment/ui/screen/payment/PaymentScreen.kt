/*
 * Lets the user enter an amount, choose a card from a bottom sheet and start a card payment, then
 * opens the returned payment URL in a web view. PaymentScreen requests verification data once
 * through RentPayViewModel, keeps the accepted response in local state and passes its card list
 * down to PaymentScreenContent. PaymentScreenContent owns the amount, the selected gateway method
 * and the sheet. "Pay Now" only opens the sheet, and tapping a card in CredCardList is what calls
 * viewModel.payment. Each view model event is read through SingleStateFlowEffect with a consume
 * callback (onRentAuthConsumed or onPaymentConsumed), and the payment event drives navigation to
 * WebViewScreen.
 */
package payment.app.rentpayment.ui.screen.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cevent.SingleStateFlowEffect
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.Print
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.getContext
import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.model.response.authverification.AuthVerificationResponse
import payment.app.rentpayment.sharepref.RentPaySharePref
import payment.app.rentpayment.viewmodel.RentPayViewModel
import com.stevdzasan.messagebar.rememberMessageBarState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.rentpayment.R
import com.vsnappy1.theme.black
import kotlinx.coroutines.launch
import payment.app.common.cui.component.WebViewScreen
import payment.app.common.cui.theme.boldBlackStyle
import payment.app.common.cui.theme.boldGreyStyle
import payment.app.common.cui.theme.normalBlackStyle
import payment.app.common.cui.theme.colors.lightGrey
import payment.app.common.cui.theme.colors.materialThemeColor
import payment.app.common.cui.theme.colors.textGreyColor
import payment.app.common.cui.view.CustomBottomSheet
import payment.app.common.cui.view.CustomTransparentTextField
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TopBar
import payment.app.common.cui.view.customSheetState
import payment.app.common.cutils.DateTimeUtils
import payment.app.common.cutils.compose.coroutineScope
import payment.app.common.cutils.compose.onClick
import payment.app.common.cutils.compose.safeArea
import payment.app.common.cutils.compose.validation.BasicValidationState
import payment.app.common.cutils.equalIgnore
import payment.app.common.cutils.formatDateTime
import payment.app.common.cutils.toJson
import payment.app.rentpayment.model.response.authverification.CardDataModel
import payment.app.rentpayment.ui.screen.addcreditcard.AddRentCreditCardScreen as AddCardScreen
import ui.custom_view.CustomButton
import androidx.compose.foundation.layout.size
import payment.app.common.cui.view.ImageView
import payment.app.rentpayment.ui.component.CreditCard

/**
 * Voyager screen whose constructor values steer the flow. type decides whether the method picker
 * is shown and is handed to AddCardScreen, categoryId is sent with the payment, and categoryName
 * becomes the top bar title.
 */
class PaymentScreen(val type:String,val categoryId:String,val categoryName:String) : Screen {
    @Composable
    override fun Content() {
        // This runs on every composition of Content, so one visit to the screen can log more than
        // once.
        Print.log("PaymentScreen ==> $type")

        val navigator = getNavigation()
        val viewModel: RentPayViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsState()
        // Holds the last accepted verification response. It starts as a default
        // AuthVerificationResponse so that carddata can be read before the request returns, and
        // remember keeps it across recompositions.
        var rentPayResponse by remember { mutableStateOf(AuthVerificationResponse()) }
        val context = getContext()
        val mobile = RentPaySharePref.getValue(context, "mobile_no")
        // The Unit key starts the verification request once, when Content enters composition, and
        // not on later recompositions. The request uses the stored "mobile_no" value and the base
        // user id.
        LaunchedEffect(Unit) {
            viewModel.rentPayVerification(mobile, BaseSharePref.getBaseUserId())
        }

        // rentPayResponse is replaced only when checkStatus accepts the event's status code, which
        // recomposes the content with the new card list. Any other status leaves the earlier data
        // in place. loginSuccessHandler is passed as the consume callback.
        SingleStateFlowEffect(state.loginSuccessEvent, { loginSuccessHandler(viewModel) }) {

            if (it.statuscode.checkStatus()){
                rentPayResponse = it.data
            }
        }

        val messageBarState = rememberMessageBarState()

        ViewScreen(
            bgColor = getMaterialThemeColor().blackColor,
            messageBarState = messageBarState
        ) {

            // The sheet always shows the carddata of the response currently held, so it refreshes
            // once an accepted verification result arrives.
            PaymentScreenContent(type,categoryId,categoryName,rentPayResponse.carddata)

        }
    }
}


/**
 * Builds the amount form and the card sheet for one payment. The amount and the selected method
 * are remembered here, so they survive the recompositions caused by new card data from the parent.
 * Payment results are read from this function's own uiState collection.
 */
@Composable
private fun PaymentScreenContent(
    type: String,
    categoryId: String,
    categoryName: String,
    carddata: List<CardDataModel>
) {
    Print.log("PaymentScreenContent => ${carddata.toJson()}")
    // Payment requests and paymentSuccessEvent both go through the view model obtained here with
    // hiltViewModel.
    val viewModel: RentPayViewModel = hiltViewModel()
    val stateData = viewModel.uiState.collectAsState()
    val navigation = payment.app.common.cutils.compose.navigation
    val sheetState = customSheetState()
    // The text field writes into this BasicValidationState's text in place, and the card tap
    // handler reads that text when it sends the payment.
    val amountState = remember { mutableStateOf(BasicValidationState()) }
    val scope = coroutineScope
    val context = payment.app.common.cutils.context
    // Read from shared preferences at composition time and sent as the customer id of the payment.
    val customerId = RentPaySharePref.getValue(context, "customerId")
    // Defaults to "Razorpay". When the method picker is hidden because type is not "ccpayment",
    // this default is still passed to viewModel.payment.
    val selectedMethod = remember { mutableStateOf("Razorpay") }

    // payment success data
    SingleStateFlowEffect(
        stateData.value.paymentSuccessEvent, viewModel::onPaymentConsumed
    ) { data ->
        if(data.statuscode.checkStatus()) {
            // replace swaps this screen for the web view instead of stacking on top of it, so
            // leaving the web view does not return to this form. moved pops the web view. Nothing
            // navigates when the status check fails.
            navigation.replace(WebViewScreen(
                data.data.url,
                true,
                title = "Payment Via Card",
                moved = { navigation.pop() }
            ))
        }
    }

    // Tapping a card launches the sheet hide in a coroutine and calls viewModel.payment at once,
    // without waiting for the sheet to close. The call sends the amount text exactly as typed at
    // that moment, for example "500", together with the tapped card and the selected method.
    CustomBottomSheet(
        sheetState,
        true,
        sheetContent = {
            CredCardList(
                carddata = carddata,
                onCreditCardClick = { card ->
                    scope.launch { sheetState.hide() }
                    viewModel.payment(
                        categoryId,
                        customerId,
                        amountState.value.text,
                        card,
                        selectedMethod.value
                    )
                },
                onAddCreditCardClick = { navigation.push(AddCardScreen(type)) }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = materialThemeColor.whiteColor),
            ) {
                // appbar
                TopBar(
                    color = materialThemeColor.blackColor,
                    appBarImage = R.drawable.baseline_add_24,
                    onAdd = { navigation.push(AddCardScreen(type)) },
                    onBackClick = { navigation.pop() },
                    title = categoryName,
                )

                // SpaceBetween, combined with the weighted column inside, lets the upper column
                // take all leftover height, which pins the "Pay Now" column to the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding (20.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // show date time
                        Text(
                            text = DateTimeUtils.getCurrentDateTime().formatDateTime(DateTimeUtils.DAY_FORMAT2),
                            modifier = Modifier,
                            style = normalBlackStyle.copy(
                                color = materialThemeColor.darkGrayColor,
                                fontSize = 12.sp
                            ),
                        )

                        // fillMaxHeight inside the weighted column, together with Center, centres
                        // the amount box and the method picker vertically in the space below the
                        // date.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Column(
                                modifier = Modifier
                                    .width(200.dp)
                                    .background(
                                        color = materialThemeColor.lightGrayColor,
                                        shape = RoundedCornerShape(15)
                                    )
                                    .padding(horizontal = 20.dp, vertical = 20.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Digits go in through a numeric keyboard and are capped at 10
                                // characters. Each change is stored in amountState.value.text; the
                                // state object itself is not replaced.
                                CustomTransparentTextField(
                                    modifier = Modifier,
                                    textState = amountState.value,
                                    onValueChange = { amountState.value.text = it },
                                    hint = "Enter Amount",
                                    maxLength = 10,
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number
                                    ),
                                    textStyle =  boldBlackStyle.copy(
                                        fontSize = 18.sp,
                                        textAlign = TextAlign.Center
                                    ),
                                    hintStyle = boldGreyStyle.copy(fontSize = 18.sp),
                                    singleLine = true,
                                    contentAlignment = Alignment.Center
                                )
                            }

                            // The gateway picker appears only when type matches "ccpayment" under
                            // equalIgnore. For any other type, selectedMethod stays "Razorpay".
                            if (type.equalIgnore("ccpayment")) {
                                SpaceHeight(30.dp)
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(
                                            color = lightGrey,
                                        )
                                        .padding(20.dp),
                                ) {
                                    Text(
                                        text = "Select Method",
                                        modifier = Modifier,
                                        style = boldBlackStyle.copy(fontSize = 14.sp),
                                    )
                                    SpaceHeight(10.dp)
                                    // Method One
                                    PaymentMethodItem(
                                        isSelected = selectedMethod.value == "Razorpay",
                                        title = "Razorpay",
                                        onItemClick = { selectedMethod.value = it }
                                    )
                                    SpaceHeight(10.dp)
                                    // Each item reports its own title as the new value, and
                                    // selection compares strings exactly. The titles and the
                                    // equality checks must therefore stay the same strings,
                                    // "Razorpay" and "Easebuzz".
                                    PaymentMethodItem(
                                        isSelected = selectedMethod.value == "Easebuzz",
                                        title = "Easebuzz",
                                        onItemClick = { selectedMethod.value = it }
                                    )
                                }
                            }
                        }
                    }

                    // "Pay Now" only opens the sheet. The amount is not checked at this point, and
                    // the payment starts only once a card is tapped.
                    Column(
                        modifier = Modifier
                    ) {
                        // button
                        CustomButton(
                            text = "Pay Now",
                            onClick = { scope.launch { sheetState.show() } }
                        )
                        SpaceHeight(60.dp)
                    }
                }
            }
        }
    )
}


/**
 * A selectable row for one gateway. Both the row and its radio button report title through
 * onItemClick, and the caller decides isSelected. A selected row gets a 2dp black border, an
 * unselected one a 1dp grey border with grey text.
 */
@Composable
private fun PaymentMethodItem(
    isSelected: Boolean,
    title: String,
    onItemClick: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .height(55.dp)
            .fillMaxWidth()
            .border(
                width = if (isSelected) 2.dp else 1.dp,
                color = if (isSelected) black else textGreyColor,
                shape = RoundedCornerShape(12.dp)
            )
            .onClick { onItemClick(title) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = isSelected,
            onClick = { onItemClick(title) },
            colors = RadioButtonDefaults.colors(
                selectedColor = black,
                unselectedColor = textGreyColor
            )
        )

        Text(
            text = title,
            modifier = Modifier,
            style = boldBlackStyle.copy(
                color = if (isSelected) materialThemeColor.blackColor else materialThemeColor.darkGrayColor,
                fontSize = 14.sp
            ),
        )
    }
}

/**
 * Sheet body: a "Pay Using" header over a lazy list. The list always starts with AddCardItem,
 * followed by one CreditCardItem per entry, so an empty carddata shows only the add row.
 */
@Composable
fun CredCardList(
    carddata: List<CardDataModel>,
    onCreditCardClick: (CardDataModel) -> Unit,
    onAddCreditCardClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeArea(),
    ) {
        TopBar(
            false,
            materialThemeColor.blackColor,
            title = "Pay Using"
        )

        SpaceHeight(10.dp)

        Column(
            modifier = Modifier
                .background(materialThemeColor.whiteColor)
                .padding(
                    start = 15.dp,
                    top = 5.dp,
                    end = 15.dp,
                    bottom = 15.dp
                )
        ) {

            LazyColumn (

            ) {
                item {
                    // Add Card
                    AddCardItem(onAddCreditCardClick)
                }
                // The index is ignored and no key is given, so list items are tracked by position.
                itemsIndexed(carddata) { _, card ->
                    CreditCardItem(card, onCreditCardClick)
                }
            }
        }
    }
}

/**
 * Consume callback for loginSuccessEvent; it forwards to onRentAuthConsumed.
 */
fun loginSuccessHandler(viewModel: RentPayViewModel) = viewModel.onRentAuthConsumed()

/** The first row of the card sheet: add a new card. */
@Composable
fun AddCardItem(onClick: () -> Unit) {
    // onClick comes before padding in the modifier chain, so the vertical padding is part of the
    // tap area.
    Row(
        modifier = Modifier.fillMaxWidth().onClick(onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageView(image = R.drawable.baseline_add_24, modifier = Modifier.size(24.dp))
        Text(text = "Add Card", modifier = Modifier.padding(start = 10.dp), style = boldBlackStyle.copy(fontSize = 14.sp))
    }
}

/**
 * Passes the card, true and the click callback unchanged to CreditCard, so a tap hands that card
 * to onCreditCardClick.
 */
@Composable
fun CreditCardItem(card: CardDataModel, onClick: (CardDataModel) -> Unit) = CreditCard(card, true, onClick)
