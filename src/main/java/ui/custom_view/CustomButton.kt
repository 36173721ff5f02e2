/*
 * Two Compose buttons share an 8 dp rounded shape and the theme's appColor. One is filled and
 * stretched to full width with semibold white Poppins text. The other is outlined with a 1 dp
 * appColor border and text in the caller's style.
 */
package ui.custom_view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import payment.app.common.cmodel.local.TextWeight
import payment.app.common.cui.theme.colors.materialThemeColor
import payment.app.common.cui.theme.normalBlackStyle
import payment.app.common.cui.theme.normalWhiteStyle
import payment.app.common.cui.view.PoppinText

@Composable
fun CustomButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // fillMaxWidth is appended to the caller's modifier, so this button spans its parent's width
    // whatever else is passed.
    Button(onClick, modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), colors = ButtonDefaults.buttonColors(containerColor = materialThemeColor.appColor)) {
        PoppinText(text, normalWhiteStyle, TextWeight.SEMI_BOLD)
    }
}

@Composable
fun BorderButton(title: String, modifier: Modifier = Modifier, textStyle: TextStyle = normalBlackStyle, onClick: () -> Unit) {
    // Unlike CustomButton, the modifier is used as given, so the width is left to the caller.
    OutlinedButton(onClick, modifier, shape = RoundedCornerShape(8.dp), border = BorderStroke(1.dp, materialThemeColor.appColor)) {
        PoppinText(title, textStyle)
    }
}
