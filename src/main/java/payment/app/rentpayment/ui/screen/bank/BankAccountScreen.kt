/*
 * Shows the customer's saved payees, lets them add a credit card, and opens payment for a chosen
 * payee. When the screen first appears it asks RentPayViewModel to verify using the stored mobile
 * number and the base user id. A result whose statuscode passes checkStatus replaces the
 * remembered response: its bankdata fills the list, and its carddata goes with each row to
 * PaymentScreenTwo. Each row draws its badge colour and label from the payee's isActive flag.
 * BankAccountScreen is the Voyager entry point, and it hosts this content inside ViewScreen with a
 * message bar.
 */
package payment.app.rentpayment.ui.screen.bank

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import payment.app.common.cevent.SingleStateFlowEffect
import payment.app.common.cui.theme.boldBlackStyle
import payment.app.common.cui.theme.boldWhiteStyle
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.HorizontalDivider
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TopBar
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.getContext
import payment.app.common.cutils.compose.getCoroutineScope
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.compose.onClick
import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.model.response.authverification.AuthVerificationResponse
import payment.app.rentpayment.model.response.authverification.BankDataModel
import payment.app.rentpayment.sharepref.RentPaySharePref
import payment.app.rentpayment.ui.screen.addcreditcard.AddRentCreditCardScreen
import payment.app.rentpayment.ui.theme.greyBg
import payment.app.rentpayment.viewmodel.RentPayViewModel
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import payment.app.common.cui.theme.colors.pendingColor
import payment.app.common.cui.theme.colors.successColor
import payment.app.common.cui.view.CardView
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.equalIgnore
import payment.app.common.cutils.otherwise
import payment.app.common.cutils.then
import payment.app.rentpayment.model.response.authverification.CardDataModel
import payment.app.rentpayment.ui.screen.payment.PaymentScreenTwo
import com.stevdzasan.messagebar.rememberMessageBarState

@Composable
fun BankAccountContent(paymentType: String, categoryId: String, type: String) {
    val navigation = getNavigation()
    val model = hiltViewModel<RentPayViewModel>()
    val state by model.uiState.collectAsState()

    val scope = getCoroutineScope()

    // Starts as a default-constructed response and changes only on a successful verification
    // result. Being remembered, it survives recomposition but not the content leaving composition.
    var rentPayResponse by remember {
        mutableStateOf(AuthVerificationResponse())
    }

    val context = getContext()

    // Read from the "mobile_no" preference on every recomposition. Only the first value reaches
    // the request, because the effect below does not restart.
    val mobile = RentPaySharePref.getValue(context, "mobile_no")

    // A response that fails checkStatus is ignored, so whatever data was last shown stays in
    // place. onRentAuthConsumed is handed to the effect alongside the event.
    SingleStateFlowEffect(state.loginSuccessEvent, model::onRentAuthConsumed) { response ->
        if (checkStatus(response.statuscode)) {
            rentPayResponse = response.data
        }
    }
    // Keyed on Unit, this runs once each time the content enters composition, not on
    // recomposition. Verification is therefore requested once per visit.
    LaunchedEffect(Unit)
    {
        model.rentPayVerification(mobile, BaseSharePref.getBaseUserId())
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(greyBg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        TopBar(
            color = Color.Black,
            onBackClick = { navigation.pop() },
            title = "Payee"
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Account Info",
                style = boldBlackStyle.copy(fontSize = 16.sp)
            )
            Row(
                modifier = Modifier
                    .onClick {
                        // The Credit Card chip passes only the screen's type; categoryId and
                        // paymentType are not forwarded.
                        navigation.push(AddRentCreditCardScreen(type))
                    }
                    .background(
                        color = getMaterialThemeColor().blackColor,
                        shape = RoundedCornerShape(15.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "Credit Card",
                    style = boldWhiteStyle.copy(fontSize = 12.sp)
                )
            }
        }
        SpaceHeight(5.dp)

        HorizontalDivider(color = Color.Gray, thickness = 1.dp)
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SpaceHeight(10.dp)

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Inside apply, this is the bankdata list itself. It is used both as the items and
                // as the content argument of every row.
                rentPayResponse.bankdata.apply {
                    // Keys are list positions, so they are always unique. A row's key follows its
                    // position rather than the payee, so inserting or removing a payee shifts keys
                    // for every later row.
                    itemsIndexed(this, key = { index: Int, _: BankDataModel -> index }) { index: Int, item: BankDataModel ->
                        BankAccountItem(
                            index,
                            item,
                            content = this@apply,
                            navigation,
                            type,
                            categoryId,
                            context,
                            paymentType,
                            rentPayResponse.carddata
                        )
                    }
                }
            }
        }
    }
}

/** The payees of the customer, to pay one under the chosen category. */
data class BankAccountScreen(val paymentType: String, val categoryId: String, val type: String) : Screen {
    @Composable
    override fun Content() {
        // The message bar state is remembered for this screen's composition. The three constructor
        // strings are passed through unchanged.
        ViewScreen(messageBarState = rememberMessageBarState()) { BankAccountContent(paymentType, categoryId, type) }
    }
}

/** One payee row, as BankItemContent draws it. */
@Composable
fun BankAccountItem(
    index: Int,
    item: BankDataModel,
    content: List<BankDataModel>,
    navigator: Navigator,
    type: String,
    categoryId: String,
    context: Context,
    paymentType: String,
    carddata: List<CardDataModel>,
) {
    // Only an isActive that equalIgnore matches against "1" counts as active.
    val active = item.isActive.equalIgnore("1")
    CardView(cardBgColor = getMaterialThemeColor().blackColor, contentPaddingValues = PaddingValues(5.dp), outerPadding = PaddingValues(vertical = 5.dp)) {
        // then/otherwise choose between two values on active. For example, isActive "1" gives
        // successColor with "Active", while "0" gives pendingColor with "Pending".
        BankAccountCardContent(item, navigator, type, categoryId, context, (active then successColor).otherwise(pendingColor), (active then "Active").otherwise("Pending"), paymentType, carddata)
    }
}

/** The payee's name, bank, account and status; a tap pays this payee by card. */
@Composable
fun BankAccountCardContent(
    item: BankDataModel,
    navigator: Navigator,
    type: String,
    categoryId: String,
    context: Context,
    badgeColor: Color,
    status: String,
    paymentType: String = "",
    carddata: List<CardDataModel> = emptyList(),
) {
    // The whole row is one tap target. Padding is applied after onClick, so the padded area also
    // responds to taps.
    Row(
        modifier = Modifier.fillMaxWidth().onClick {
            // The id is passed as text through toString. carddata is the card list from the same
            // verification response that produced this payee.
            navigator.push(PaymentScreenTwo(type, item, paymentType, item.id.toString(), categoryId, carddata))
        }.padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            // A missing holder name shows "N/A". bankName, accountNo and ifsc have no such
            // fallback, so a null among them renders as the text "null" through the string
            // template and toString.
            Text(item.accountHolderName ?: "N/A", style = boldWhiteStyle.copy(fontSize = 15.sp))
            Text("${item.bankName}  ${item.accountNo}", style = boldWhiteStyle.copy(fontSize = 12.sp))
            Text(item.ifsc.toString(), style = boldWhiteStyle.copy(fontSize = 12.sp))
        }
        // The badge colour is drawn behind the padding, so the coloured pill extends 8dp past the
        // label horizontally and 4dp vertically.
        Text(status, modifier = Modifier.background(badgeColor, RoundedCornerShape(10.dp)).padding(horizontal = 8.dp, vertical = 4.dp), style = boldWhiteStyle.copy(fontSize = 12.sp))
    }
}
