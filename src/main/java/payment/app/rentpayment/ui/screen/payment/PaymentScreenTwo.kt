package payment.app.rentpayment.ui.screen.payment

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.core.screen.Screen

import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.ViewScreen
import payment.app.rentpayment.model.response.authverification.BankDataModel
import payment.app.rentpayment.model.response.authverification.CardDataModel

import unnamed.rememberMessageBarState

/**
 * Takes the chosen bank, payment type, ids and card list as constructor values, so this screen
 * makes no verification call of its own.
 */
class PaymentScreenTwo(val type: String, val item: BankDataModel, val  paymentType:String,val bankId:String,val categoryId:String,val carddata: List<CardDataModel>) : Screen {
    @Composable
    override fun Content() {
        // Remembered so the message bar keeps its state across recompositions of this screen.
        val messageBarState = rememberMessageBarState()


        ViewScreen(
            backgroundColor = getMaterialThemeColor().blackColor,
            contentMessageBarState = messageBarState
        ) {
            PaymentScreenContentTwo(type, item, paymentType,bankId,categoryId,carddata)

        }
    }
}
