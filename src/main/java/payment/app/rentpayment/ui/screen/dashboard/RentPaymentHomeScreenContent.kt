/*
 * Builds the rent-pay dashboard and keeps it in step with RentPayViewModel. On first composition
 * it asks for the customer lookup and the category list. Their events fill rentPayResponse and
 * categoryList, which the card row and the category row read. Removing or verifying a card runs
 * the lookup again through refresh, so the card row redraws from fresh data. The headings push the
 * add screens or call the onCategory and onPaymentReport callbacks the caller supplies.
 */
package payment.app.rentpayment.ui.screen.dashboard

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cafe.adriel.voyager.navigator.Navigator
import payment.app.common.cevent.SingleStateFlowEffect
import payment.app.common.cui.theme.boldBlackStyle
import payment.app.common.cui.theme.boldWhiteStyle
import payment.app.common.cui.theme.colors.materialThemeColor
import payment.app.common.cui.theme.normalWhiteStyle
import payment.app.common.cui.view.BitMapImage
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.compose.onClick
import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.model.request.category.RentCategoryRequest
import payment.app.rentpayment.model.response.authverification.AuthVerificationResponse
import payment.app.rentpayment.model.response.category.RentCategoryResponse
import payment.app.rentpayment.ui.screen.addbank.AddBankScreen
import payment.app.rentpayment.ui.screen.addcreditcard.AddRentCreditCardScreen
import payment.app.rentpayment.ui.screen.addupi.AddUpiScreen
import payment.app.rentpayment.ui.screen.bank.BankAccountScreen
import payment.app.rentpayment.ui.screen.category.CategoryScreen
import payment.app.rentpayment.ui.screen.category.SubCategoryScreen
import payment.app.rentpayment.viewmodel.RentPayViewModel

/** The rent-pay dashboard: the customer, their cards, the categories to pay under, payees and the report. */
@Composable
fun RentPaymentHomeScreenContent(
    profileImageBase64: String?,
    mobileNo: String,
    userName: String,
    customerId: String,
    type: String,
    onPaymentReport: (String, String) -> Unit,
    onCategory: (Navigator, String) -> Unit,
) {
    val navigation = getNavigation()
    val viewModel = hiltViewModel<RentPayViewModel>()
    val state by viewModel.uiState.collectAsState()
    // Starts as an empty answer, so the card row has empty lists to draw before the lookup
    // returns.
    val rentPayResponse = remember { mutableStateOf(AuthVerificationResponse()) }
    val categoryList = remember { mutableStateListOf<RentCategoryResponse>() }
    // Shared by the first load and by the remove-card and verify-card handlers; each sends the
    // same lookup by mobile and stored user id.
    val refresh = { viewModel.rentPayVerification(mobileNo, BaseSharePref.getBaseUserId()) }

    // Keyed on Unit, so it runs once when this content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        refresh()
        viewModel.getRentCategory(RentCategoryRequest(BaseSharePref.getBaseUserId()))
    }
    SingleStateFlowEffect(state.loginSuccessEvent, viewModel::onRentAuthConsumed) {
        // When checkStatus rejects the statuscode, the previous data stays on screen.
        if (it.statuscode.checkStatus()) rentPayResponse.value = it.data
    }
    SingleStateFlowEffect(state.rentCategorySuccessEvent, viewModel::onRentCategoryConsumed) {
        // The list is cleared first, so a repeated answer replaces it instead of adding
        // duplicates.
        categoryList.clear()
        categoryList.addAll(it.data)
    }
    SingleStateFlowEffect(state.rentRemoveCard, viewModel::onRemoveCardConsumed) { refresh() }
    SingleStateFlowEffect(state.verifyCard, viewModel::onVerifyCardConsumed) { refresh() }

    // Decoded only when the Base64 string changes. A null or malformed string throws inside
    // runCatching, and bytes that are not an image make decodeByteArray return null, so in either
    // case image is null.
    val image = remember(profileImageBase64) {
        runCatching { Base64.decode(profileImageBase64, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) } }.getOrNull()
    }
    LazyColumn(modifier = Modifier.fillMaxSize().background(materialThemeColor.whiteColor)) {
        item {
            Row(
                modifier = Modifier.fillMaxWidth().background(materialThemeColor.blackColor).padding(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BitMapImage(image, Modifier.size(50.dp).clip(CircleShape))
                Column(modifier = Modifier.padding(start = 15.dp)) {
                    Text(userName, style = boldWhiteStyle.copy(fontSize = 16.sp))
                    Text("$mobileNo  |  ID $customerId", style = normalWhiteStyle.copy(fontSize = 12.sp))
                }
            }
        }
        item { Heading("Cards", "Add Card") { navigation.push(AddRentCreditCardScreen(type)) } }
        // CreditCardsRow gets the state holder itself, not its value, so it can read the latest
        // answer after each refresh.
        item { LazyRow(content = CreditCardsRow(rentPayResponse, viewModel)) }
        item { Heading("Categories", "View All") { onCategory(navigation, type) } }
        // RentCategoryRowItem returns a function, which is called at once with this item's scope.
        item { RentCategoryRowItem(categoryList, navigation, type)(this) }
        item {
            // Add Bank and Add UPI share one list item; the second heading has an empty title, so
            // only its button shows.
            Heading("Payees", "Add Bank") { navigation.push(AddBankScreen()) }
            Heading("", "Add UPI") { navigation.push(AddUpiScreen()) }
        }
        // The caller's onPaymentReport gets the dashboard type and the fixed report title.
        item { Heading("Transactions", "Report") { onPaymentReport(type, "Rent Payment Report") } }
    }
}

@Composable
private fun Heading(title: String, action: String, onAction: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, style = boldBlackStyle.copy(fontSize = 16.sp))
        // onClick comes before background and padding, so a tap anywhere on the pill, padding
        // included, triggers it.
        Text(
            action,
            modifier = Modifier.onClick(onAction).background(materialThemeColor.blackColor, RoundedCornerShape(15.dp)).padding(horizontal = 10.dp, vertical = 5.dp),
            style = boldWhiteStyle.copy(fontSize = 12.sp)
        )
    }
    SpaceHeight(5.dp)
}

/** "View All" of the dashboard's categories: the category list of the signed-in user. */
fun rentPaymentHomeScreenOnClick(context: Context): (Navigator, String) -> Unit = { navigation, type ->
    navigation.push(CategoryScreen(BaseSharePref.getBaseUserId(), type))
}

/** A category opens its sub-categories when it has any, else the payees to pay under it. */
internal class RentCategoryClick(
    private val service: RentCategoryResponse,
    private val navigation: Navigator,
    private val type: String,
) : () -> Unit {
    /**
     * RentCategoryClick is itself a () -> Unit, so an instance can go wherever a click lambda is
     * expected.
     */
    override fun invoke() {
        // Example: a category whose subCategory is empty opens BankAccountScreen with its name,
        // catetoryId and the type; a category with two sub-categories opens SubCategoryScreen
        // listing those two.
        if (service.subCategory.isEmpty()) navigation.push(BankAccountScreen(service.name, service.catetoryId, type))
        else navigation.push(SubCategoryScreen(service.name, service.subCategory, type))
    }
}
