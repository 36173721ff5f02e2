package payment.app.moneytransfer.ui.screen.xdmt.transfer

import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.parcelize.Parcelize
import payment.app.common.cui.view.ViewScreen
import payment.app.moneytransfer.model.request.xdmt.XdmtTransferMoneyRequest

/**
 * Parcelable lets the screen and its transfer request be saved and restored with the navigation
 * state.
 */
@Parcelize
data class XdmtMoneyTransferScreen(
    val transferRequest: XdmtTransferMoneyRequest
) : Screen, Parcelable {
    @Composable
    override fun Content() {
        // Each field sits on its own line as "Label : value" and is handed to the page ready-made.
        val details = "Sender Name : ${transferRequest.name}\n" +
                "Sender Number : ${transferRequest.mobile}\n" +
                "Beneficiary Name : ${transferRequest.benename}\n" +
                "Account Number : ${transferRequest.beneaccount}\n" +
                "IFSC Code : ${transferRequest.beneifsc}\n" +
                "Bank Name : ${transferRequest.beneBankName}"
        ViewScreen(content = { XdmtMoneyTransferPage(transferRequest, details) })
    }
}
