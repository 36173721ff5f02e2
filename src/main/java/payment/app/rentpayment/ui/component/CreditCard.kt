/*
 * Two composables draw a saved payment card as a dark rounded tile with a "Credit Card" label, a
 * network logo from getCreditCardImg, the issuer name and a masked number. CreditCard fills the
 * available width and can show a "Select" chip, while HorizontalCreditCard has a fixed 350 by 200
 * dp size and adds "Verify" and "Remove" chips. Each tap hands the same CardDataModel back through
 * a caller-supplied callback, and neither composable keeps state of its own.
 */
package payment.app.rentpayment.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import payment.app.common.cui.theme.boldWhiteStyle
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.theme.normalBlackStyle
import payment.app.common.cui.theme.normalWhiteStyle
import payment.app.common.cui.view.PoppinText
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.VectorImageView
import payment.app.common.cutils.compose.onClick
import payment.app.rentpayment.model.response.authverification.CardDataModel
import payment.app.rentpayment.utils.getCreditCardImg

/**
 * The whole tile reports taps through onCreditCardClick, which is required here, unlike in
 * HorizontalCreditCard.
 */
@Composable
fun CreditCard(
    item: CardDataModel,
    isSelectedVisible:Boolean = false,
    onCreditCardClick:(model:CardDataModel)->Unit
){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onClick {
                onCreditCardClick(item)
            }
            .height(160.dp)
            .padding(top = 12.dp, end = 5.dp, start = 5.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(getMaterialThemeColor().blackColor),
        contentAlignment = Alignment.TopStart){
        // SpaceBetween pins the label row to the top and the issuer and number row to the bottom
        // of the space left after the 15 dp padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(15.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start){

            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                PoppinText(text = "Credit Card", textStyle = normalWhiteStyle)
                // The network value is passed to getCreditCardImg as text; a null network becomes
                // the text "null".
                VectorImageView(image = getCreditCardImg(item.network.toString()))
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Bottom) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A missing issuer is shown as "XXXX Bank".
                    PoppinText(text = "${item.issuer?:"XXXX"} Bank", textStyle = boldWhiteStyle.copy(fontSize = 16.sp))
                    SpaceHeight(height = 5.dp)
                    // Only the last four digits of the account number are shown
                    PoppinText(text = "**** **** **** ${item.accountNo?.takeLast(4)?:""}", textStyle = boldWhiteStyle.copy(fontSize = 16.sp))
                }
                // The "Select" chip has no click handler of its own and only appears when
                // isSelectedVisible is true.
                if (isSelectedVisible) {
                    Text(
                        text = "Select", modifier = Modifier
                            .background(getMaterialThemeColor().whiteColor, RoundedCornerShape(40.dp))
                            .padding(horizontal = 15.dp, vertical = 8.dp), style = normalBlackStyle.copy(fontSize = 16.sp)
                    )
                }
            }
        }

    }
}
/**
 * Fixed-size variant. All three callbacks default to doing nothing, so callers pass only the
 * actions they need.
 */
@Composable
fun HorizontalCreditCard(
    item: CardDataModel,
    isSelectedVisible:Boolean = false,
    onCreditCardClick:(model:CardDataModel)->Unit = {},
    onRemoveClick:(model:CardDataModel)->Unit = {},
    onVerifyClick:(model:CardDataModel)->Unit = {},
){
    Box(modifier = Modifier
        .width(350.dp)
        .height(200.dp)
        .onClick {
            onCreditCardClick(item)
        }
        .padding(top = 12.dp, end = 10.dp)
        .background(getMaterialThemeColor().blackColor, RoundedCornerShape(15.dp)), contentAlignment = Alignment.TopStart){
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start){

            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                PoppinText(text = "Credit Card", textStyle = normalWhiteStyle)
                VectorImageView(image = getCreditCardImg(item.network.toString()))
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Bottom) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PoppinText(text = "${item.issuer?:"XXXX"} Bank", textStyle = boldWhiteStyle.copy(fontSize = 16.sp))
                    SpaceHeight(height = 5.dp)
                    // takeLast(4) returns the whole string when accountNo is shorter than four
                    // characters, so "12" shows "**** **** **** 12", and a null accountNo leaves
                    // only the asterisks.
                    PoppinText(text = "**** **** **** ${item.accountNo?.takeLast(4)?:""}", textStyle = boldWhiteStyle.copy(fontSize = 16.sp))
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only the exact string "1" hides the Verify chip, so "0", an empty value or
                    // null all show it.
                    if (item.isVerify != "1") Text("Verify", modifier = Modifier
                        .onClick { onVerifyClick(item) }
                        .background(getMaterialThemeColor().whiteColor, RoundedCornerShape(40.dp))
                        .padding(horizontal = 10.dp, vertical = 8.dp), style = normalBlackStyle.copy(fontSize = 12.sp))
                    // Remove is shown for every card, verified or not.
                    Text("Remove", modifier = Modifier
                        .onClick {
                            onRemoveClick(item)
                        }
                        .background(getMaterialThemeColor().whiteColor, RoundedCornerShape(40.dp))
                        .padding(horizontal = 10.dp, vertical = 8.dp), style = normalBlackStyle.copy(fontSize = 12.sp))
                }
            }
        }

    }
}
