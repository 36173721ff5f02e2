/*
 * Collects a new card's details and asks RentPayViewModel to add the card. The four fields write
 * into a remembered AddCreditCardModel through their change handlers. The button sends that model
 * with the stored user and customer ids and the type the page was opened with. When a
 * rentAddCreditCard event arrives, the page pops back.
 */
package payment.app.rentpayment.ui.screen.addcreditcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import payment.app.common.cevent.SingleStateFlowEffect
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.BorderTextField
import payment.app.common.cui.view.ExpiryDateInputField
import payment.app.common.cui.view.ScrollView
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TopBar
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.getContext
import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.model.local.AddCreditCardModel
import payment.app.rentpayment.sharepref.RentPaySharePref
import payment.app.rentpayment.viewmodel.RentPayViewModel
import ui.custom_view.CustomButton

/** The card form: number, name, expiry and CVV; the card is added for the customer found at login. */
@Composable
fun AddCreditCardContent(type: String) {
    val navigation = getNavigation()
    val viewModel = hiltViewModel<RentPayViewModel>()
    // Recomposes on every new uiState, so a fresh rentAddCreditCard event is seen.
    val state by viewModel.uiState.collectAsState()
    // remember keeps the form only across recompositions; a recreated activity starts with empty
    // fields.
    val model = remember { AddCreditCardModel() }
    val context = getContext()
    // One KeyboardOptions object is shared by the number and CVV fields to bring up the numeric
    // keyboard.
    val number = KeyboardOptions(keyboardType = KeyboardType.Number)

    SingleStateFlowEffect(state.rentAddCreditCard, viewModel::onAddCreditConsumed) { navigation.pop() }

    Column(modifier = Modifier.fillMaxSize().background(getMaterialThemeColor().whiteColor)) {
        TopBar(title = "Add Credit Card", onBackClick = { navigation.pop() })
        ScrollView(Modifier.fillMaxSize().padding(20.dp)) {
            BorderTextField(textState = model.cardNumberState.value, onValueChange = CardNumberChange(model), hint = "Card Number", maxLength = 16, keyboardOptions = number)
            SpaceHeight(15.dp)
            BorderTextField(textState = model.cardNameState.value, onValueChange = CardNameChange(model), hint = "Name on Card", maxLength = 50)
            SpaceHeight(15.dp)
            // Unlike the other fields, this one gets no textState, so nothing here reads
            // model.expiryDateState back into it.
            ExpiryDateInputField(onValueChange = ExpiryDateChange(model), hint = "Expiry (MM/YY)")
            SpaceHeight(15.dp)
            // maxLength 4 lets both 3-digit and 4-digit codes fit.
            BorderTextField(textState = model.cvvState.value, onValueChange = CvvChange(model), hint = "CVV", maxLength = 4, keyboardOptions = number)
            SpaceHeight(60.dp)
            // The customer id is read from RentPaySharePref at tap time, so it is whatever was
            // last stored under CUSTOMER_ID.
            CustomButton(text = "Add Card", onClick = {
                viewModel.addCreditCard(model, BaseSharePref.getBaseUserId(), RentPaySharePref.getValue(context, RentPaySharePref.CUSTOMER_ID), type)
            })
        }
    }
}
