/*
 * Shows a form for adding a bank payee and submits it through RentPayViewModel. AddBankScreen
 * wraps AddBankContent in ViewScreen with a new message bar state. AddBankContent reads the
 * customer id from RentPaySharePref and binds four text fields to an AddBankModel. The button
 * passes that model to addNewPayee, which adds the base user id and calls addRentBank. The screen
 * watches addBankSuccessEvent from the view model's uiState and pops itself when the returned
 * status code passes checkStatus.
 */
package payment.app.rentpayment.ui.screen.addbank

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.view.ViewScreen
import com.stevdzasan.messagebar.rememberMessageBarState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import payment.app.common.cevent.SingleStateFlowEffect
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.BorderTextField
import payment.app.common.cui.view.ScrollView
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TopBar
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.getContext
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.model.local.AddBankModel
import payment.app.rentpayment.sharepref.RentPaySharePref
import payment.app.rentpayment.viewmodel.RentPayViewModel
import ui.custom_view.CustomButton

class AddBankScreen : Screen {
    @Composable
    override fun Content() {
        ViewScreen(
            messageBarState = rememberMessageBarState(),
            content = {
                AddBankContent()
            }
        )
    }
}


@Composable
private fun AddBankContent() {
    val navigation = getNavigation()
    //payViewModel
    val rentPayViewModel = hiltViewModel<RentPayViewModel>()
    // Collecting uiState as Compose state makes this function recompose on every new emission, so
    // the effect below always sees the latest addBankSuccessEvent.
    val state by rentPayViewModel.uiState.collectAsState()

    //bankModel
    val addBankModel = AddBankModel()

    //customerId
    val context = getContext()
    // The id is read with the context under the key "customerId" and passed unchanged to
    // addRentBank through addNewPayee.
    val customerId = RentPaySharePref.getValue(context, "customerId")


    // onAddBankConsumed is given as the consume callback, so the view model is told when the event
    // has been handled. The action only navigates when checkStatus accepts the status code, so a
    // failed add leaves the user on the form.
    SingleStateFlowEffect(
        stateFlow = state.addBankSuccessEvent,
        consume = rentPayViewModel::onAddBankConsumed,
        action = {
            if (it.statuscode.checkStatus()){
                // Removes this screen from the navigator and returns to the screen that opened it.
                navigation.pop()
            }
        }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = getMaterialThemeColor().whiteColor)
    ) {

        //title
        TopBar(
            onBackClick = { navigation.pop() },
            title = "Add Bank Details"
        )

        //add bank strip
        ScrollView(Modifier.fillMaxSize().padding(20.dp)) {
            Column {

                //name
                BorderTextField(
                    textState = addBankModel.accountNameState.value,
                    onValueChange = {
                        addBankModel.accountNameState.value.text = it.trim()
                    },
                    hint = "Payee's Name",
                    maxLength = 50
                )
                SpaceHeight(15.dp)

                BorderTextField(
                    textState = addBankModel.bankState.value,
                    onValueChange = {
                        addBankModel.bankState.value.text = it.trim()
                    },
                    hint = "Bank Name",
                    maxLength = 50
                )
                SpaceHeight(15.dp)


                BorderTextField(
                    textState = addBankModel.accountNumberState.value,
                    onValueChange = {
                        addBankModel.accountNumberState.value.text = it.trim()
                    },
                    hint = "Account Number",
                    maxLength = 50
                )
                SpaceHeight(15.dp)

                BorderTextField(
                    textState = addBankModel.ifscState.value,
                    onValueChange = {
                        addBankModel.ifscState.value.text = it.trim()
                    },
                    hint = "IFSC Code",
                    maxLength = 50
                )
                // The larger 100dp gap separates the last field from the submit button.
                SpaceHeight(100.dp)

                //button
                CustomButton(
                    text = "Add New Payee",
                    onClick = {
                        addNewPayee(rentPayViewModel,addBankModel,customerId)
                    }
                )

            }
        }

    }

}

/** Sends the payee form for the customer found at login. */
private fun addNewPayee(viewModel: RentPayViewModel, model: AddBankModel, customerId: String) {
    viewModel.addRentBank(model, BaseSharePref.getBaseUserId(), customerId)
}
