/*
 * Colour constants for the shared UI: a few top-level values, plus one ThemeColors instance,
 * materialThemeColor, which getMaterialThemeColor returns unchanged.
 */
package payment.app.common.cui.theme.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val lightGrey = Color(0xFFF2F4F7)
val textGreyColor = Color(0xFF7A7F87)
val successColor = Color(0xFF1E9E4A)
val pendingColor = Color(0xFFE59B12)

/** The colours the feature modules draw with. */
class ThemeColors {
    val appColor = Color(0xFF1A4FA0)
    val appDarkColor = Color(0xFF0D2E66)
    val darkBlueColor = Color(0xFF0D2E66)
    val lightBlueColor = Color(0xFF5B8DEF)
    val bgColor = Color(0xFF1A4FA0)
    val blackColor = Color.Black
    val whiteColor = Color.White
    val grayColor = Color.Gray
    val darkGrayColor = Color.DarkGray
    val lightGrayColor = lightGrey
    val greyTextFieldBgColor = Color(0xFFCFD3DA)
    val redDark = Color(0xFFB3261E)
    // The name is qualified here because, unqualified, it would mean this property itself, which
    // is not yet initialised.
    val successColor = payment.app.common.cui.theme.colors.successColor
    val successMessageBarColor = successColor
    // The transparent variants are their base colour at 15 percent alpha. Members initialise from
    // top to bottom, so each base must be declared above its variant.
    val successTransColor = successColor.copy(alpha = 0.15f)
    val failedColor = redDark
    val failedTransColor = redDark.copy(alpha = 0.15f)
    val pendingColor = payment.app.common.cui.theme.colors.pendingColor
    val pendingTransColor = pendingColor.copy(alpha = 0.15f)
}

val materialThemeColor = ThemeColors()

@Composable
fun getMaterialThemeColor(): ThemeColors = materialThemeColor
