/*
 * Compose text styles in Poppins at 14sp. Each is a copy of normalBlackStyle that changes only the
 * colour or the weight, with colours taken from materialThemeColor.
 */
package payment.app.common.cui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import payment.app.common.R
import payment.app.common.cui.theme.colors.materialThemeColor

val poppins = FontFamily(Font(R.font.poppins))

val normalBlackStyle = TextStyle(fontFamily = poppins, fontSize = 14.sp, color = materialThemeColor.blackColor)
val normalGreyStyle = normalBlackStyle.copy(color = materialThemeColor.grayColor)
val normalWhiteStyle = normalBlackStyle.copy(color = materialThemeColor.whiteColor)
/**
 * The family holds one font, so the bold styles rely on Compose's default font synthesis to
 * embolden it.
 */
val boldBlackStyle = normalBlackStyle.copy(fontWeight = FontWeight.Bold)
val boldGreyStyle = normalGreyStyle.copy(fontWeight = FontWeight.Bold)
val boldWhiteStyle = normalWhiteStyle.copy(fontWeight = FontWeight.Bold)
