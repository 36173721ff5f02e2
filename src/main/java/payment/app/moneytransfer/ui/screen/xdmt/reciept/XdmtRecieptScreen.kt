/*
 * Shows the result of a money transfer as a receipt and lets the user share it as an image or
 * close the screen. The Screen class passes its four values to XdmtRecieptPage, which composes
 * Reciept twice: once wrapped in ScreenCapture, whose remembered state holds the latest captured
 * bitmap, and once in the visible layout above the Share and Done buttons. Pressing Share asks
 * that state to capture, and the resulting bitmap goes to shareBitmapImage. Reciept turns the
 * status code into a colour pair, and RecieptDetails, PaymentHeader and TransationItem lay out the
 * header, amount band and labelled rows.
 */
package payment.app.moneytransfer.ui.screen.xdmt.reciept

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import androidx.compose.ui.unit.sp
import com.payment.sample.R
import payment.app.common.cmodel.local.TextWeight
import payment.app.common.cui.theme.boldBlackStyle
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.theme.normalBlackStyle
import payment.app.common.cui.theme.normalGreyStyle
import payment.app.common.cui.view.PoppinText
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.VectorImageView
import payment.app.common.cutils.equalIgnore
import payment.app.common.cutils.getContext
import payment.app.common.cutils.shareBitmapImage
import payment.app.common.cutils.compose.screencapture.ScreenCapture
import payment.app.common.cutils.compose.screencapture.ScreenCaptureOptions
import payment.app.common.cutils.compose.screencapture.rememberScreenCaptureState
import payment.app.moneytransfer.model.response.xdmt.transaction.TransactionResponse
import ui.custom_view.BorderButton
import ui.custom_view.CustomButton

/** The end of a transfer: replaces every screen before it. */
class XdmtRecieptScreen(
    val bankName: String,
    val accountNumber: String,
    val ifsc: String,
    val transactionResponse: TransactionResponse
) : Screen {
    /**
     * Holds no state of its own; all four constructor values go straight to XdmtRecieptPage.
     */
    @Composable
    override fun Content() = XdmtRecieptPage(bankName, accountNumber, ifsc, transactionResponse)
}

@Composable
fun XdmtRecieptPage(
    bankName:String,
    accountNumber: String,
    ifscCode: String,
    transactionResponse: TransactionResponse
) {
    // The capture state is shared by the ScreenCapture wrapper, the Share button that triggers it
    // and the effect that reads its bitmap, so all three must use this one instance.
    val captureController = rememberScreenCaptureState()
    val coroutineScope = rememberCoroutineScope()
    val context = getContext()
    // The host view is read only for its measured height, which sizes the capture.
    val view = LocalView.current
    // Copy of the receipt that is captured as a bitmap for sharing
    ScreenCapture(captureController = captureController) {
        Reciept(
            bankName,
            accountNumber,
            ifscCode,
            transactionResponse
        )
    }
    // Each new capture is handed to the share sheet once, not again on a recomposition.
    LaunchedEffect(captureController.bitmap) {
        // Before any capture the bitmap is null, so the effect does nothing on first composition.
        captureController.bitmap?.let { bitmap ->
            shareBitmapImage(context, bitmap)
        }
    }

    // With SpaceBetween and the weighted receipt column, the buttons stay at the bottom and the
    // receipt takes the rest of the height.
    Column(
        Modifier
            .fillMaxSize()
            .background(getMaterialThemeColor().whiteColor)
            .statusBarsPadding()
            .navigationBarsPadding(),
        Arrangement.SpaceBetween, Alignment.Start
    ) {
        Column(
            Modifier
                .weight(1f),
            Arrangement.Top, Alignment.Start
        ) {
           // This is the copy the user sees; the one passed to ScreenCapture above is the copy
           // that gets captured.
           Reciept(
               bankName,
               accountNumber,
               ifscCode,
               transactionResponse
           )
        }

        Column(
            Modifier,
            Arrangement.Top, Alignment.Start
        ) {

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                Arrangement.Top, Alignment.Start
            ) {
                BorderButton(
                    title = "Share Receipt",
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = normalBlackStyle.copy(getMaterialThemeColor().appColor)
                ) {
                    // The capture height is twice the view's measured height, so with a measured
                    // height of 1200 pixels the requested height is 2400.
                    captureController.capture(
                        options = ScreenCaptureOptions(
                            height = view.measuredHeight*2
                        )
                    )
                }

                SpaceHeight(height = 15.dp)
                // Closes the whole hosting Activity, not just this screen; if the context is not
                // an Activity, the safe cast gives null and the tap does nothing.
                CustomButton(text = "Done"){
                    (context as? Activity)?.finish()
                }
            }

        }
    }





}

/**
 * Shared by the captured and the visible copy, so any change here shows in both the screen and the
 * shared image.
 */
@Composable
private fun Reciept(
    bankName: String,
    accountNumber: String,
    ifscCode: String,
    transactionResponse: TransactionResponse
) {
    var textColor = getMaterialThemeColor().appColor
    var textTransColor = getMaterialThemeColor().appColor
    // Status codes are matched with equalIgnore: "TXN" gives the success colours, "TXF" the failed
    // colours, and any other code falls through to the pending colours.
    if (equalIgnore(transactionResponse.statuscode, "TXN")) {
        textColor = getMaterialThemeColor().successColor
        textTransColor = getMaterialThemeColor().successTransColor
    } else if (equalIgnore(transactionResponse.statuscode, "TXF")) {
        textColor = getMaterialThemeColor().failedColor
        textTransColor = getMaterialThemeColor().failedTransColor
    } else {
        textColor = getMaterialThemeColor().pendingColor
        textTransColor = getMaterialThemeColor().pendingTransColor
    }
    Column(
        Modifier.background(Color.White),
        Arrangement.Top, Alignment.Start
    ) {
        // A LazyColumn with a single item lets the receipt scroll when it is taller than the
        // weighted space it gets.
        LazyColumn(modifier = Modifier.background(Color.White)) {
            item {
                RecieptDetails(
                    transactionResponse,
                    bankName,
                    ifscCode,
                    accountNumber,
                    textTransColor,
                    textColor
                )
            }
        }
    }
}

/**
 * One labelled row: the title sits at the left, the value at the right, and 14 dp of space follows
 * each row.
 */
@Composable
fun TransationItem(title: String, value: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PoppinText(
                text = title, textStyle = normalGreyStyle.copy(color = getMaterialThemeColor().darkGrayColor, fontSize = 14.sp)
            )
            PoppinText(
                text = value,
                textWeight = TextWeight.MEDIUM,
                textStyle = normalBlackStyle.copy(fontSize = 14.sp)
            )
        }
        SpaceHeight(height = 14.dp)
    }

}

/**
 * Takes the status code separately from the texts so the icon is chosen with the same TXN, TXF,
 * otherwise-pending rule as the colours and title.
 */
@Composable
fun PaymentHeader(
    paymentstatus: String,
    paymenmessage: String,
    status: String
) {
    val icon =
        if (equalIgnore(status, "TXN")) R.drawable.ic_dmt_success else if (equalIgnore(
                status,
                "TXF"
            )
        ) R.drawable.ic_dmt_failed else R.drawable.ic_dmt_pending
    Column(
        Modifier.fillMaxWidth(),
        Arrangement.Top, Alignment.CenterHorizontally
    ) {
        SpaceHeight(height = 30.dp)
        VectorImageView(icon, modifier = Modifier.size(80.dp))
        SpaceHeight(height = 16.dp)
        PoppinText(text = paymentstatus, textStyle = boldBlackStyle.copy(fontSize = 20.sp))
        SpaceHeight(height = 6.dp)
        PoppinText(
            text = paymenmessage,
            textStyle = normalGreyStyle.copy(fontSize = 14.sp)
        )
    }
}

/** The status header, the amount on a band of the status colours, and the transfer's rows. */
@Composable
fun RecieptDetails(
    transactionResponse: TransactionResponse,
    bankName: String,
    ifscCode: String,
    accountNumber: String,
    textTransColor: Color,
    textColor: Color
) {
    val status = transactionResponse.statuscode
    Column(Modifier.fillMaxWidth().padding(24.dp), Arrangement.Top, Alignment.Start) {
        // The title follows the same three-way status test as the colours, so a code such as "TUP"
        // reads "Transaction Pending" with the pending icon and colours.
        PaymentHeader(
            if (equalIgnore(status, "TXN")) "Transaction Successful" else if (equalIgnore(status, "TXF")) "Transaction Failed" else "Transaction Pending",
            transactionResponse.message,
            status
        )
        SpaceHeight(height = 20.dp)
        // A null amount still shows the rupee sign with nothing after it; textTransColor fills the
        // rounded band behind the amount, and textColor is used for the figure itself.
        PoppinText(
            text = "₹ ${transactionResponse.amount ?: ""}",
            textStyle = boldBlackStyle.copy(color = textColor, fontSize = 22.sp, textAlign = TextAlign.Center),
            modifier = Modifier.fillMaxWidth().background(textTransColor, RoundedCornerShape(8.dp)).padding(12.dp)
        )
        SpaceHeight(height = 20.dp)
        // Values that come from the response fall back to an empty string when null, so the row is
        // still drawn with a blank value; the account, IFSC and bank rows use the values passed in
        // from the caller.
        TransationItem("Beneficiary Name", transactionResponse.benename ?: "")
        TransationItem("Account Number", accountNumber)
        TransationItem("IFSC Code", ifscCode)
        TransationItem("Bank Name", bankName)
        TransationItem("Transaction Id", transactionResponse.txnid ?: "")
        TransationItem("RRN", transactionResponse.rrn ?: "")
    }
}
