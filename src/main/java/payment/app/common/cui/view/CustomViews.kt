/*
 * Small Compose building blocks shared across screens, drawn in Poppins styles and
 * materialThemeColor colours. PoppinText is the text primitive the others build on: TopBar,
 * TexyBgColor and TextIconImg pass their text to it. The spacers, the divider and the scroll
 * column wrap Compose layouts with fixed defaults. OtpTextField and DatePickerDialogBox report
 * input through callbacks; the caller holds the OTP text, and only the picker remembers its own
 * state.
 */
package payment.app.common.cui.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Date
import payment.app.common.cmodel.local.TextWeight
import payment.app.common.cui.theme.colors.materialThemeColor
import payment.app.common.cui.theme.normalBlackStyle
import payment.app.common.cutils.DateTimeUtils

@Composable
fun PoppinText(text: String, textStyle: TextStyle = normalBlackStyle, textWeight: TextWeight = TextWeight.REGULAR, modifier: Modifier = Modifier) {
    val weight = when (textWeight) {
        TextWeight.REGULAR -> FontWeight.Normal
        TextWeight.MEDIUM -> FontWeight.Medium
        TextWeight.SEMI_BOLD -> FontWeight.SemiBold
        TextWeight.BOLD -> FontWeight.Bold
    }
    // REGULAR keeps whatever weight textStyle already has, so boldBlackStyle stays bold. Any other
    // weight overrides it; for example, MEDIUM on boldBlackStyle draws medium.
    Text(text, modifier, style = if (textWeight == TextWeight.REGULAR) textStyle else textStyle.copy(fontWeight = weight))
}

@Composable
fun SpaceHeight(height: Dp) = Spacer(Modifier.height(height))

@Composable
fun SpaceWidth(width: Dp) = Spacer(Modifier.width(width))

@Composable
fun TopBar(isBack: Boolean = true, color: Color = materialThemeColor.blackColor, title: String, onBackClick: () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().background(materialThemeColor.whiteColor).padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
        // Without the back icon, the title starts at the row's 15dp padding with no gap.
        if (isBack) {
            BackIcon(onBackClick)
            SpaceWidth(15.dp)
        }
        // The title is always 17sp semi-bold; color changes only its tint.
        PoppinText(title, normalBlackStyle.copy(color = color, fontSize = 17.sp), TextWeight.SEMI_BOLD)
    }
}

/** A heading on a light band. */
@Composable
fun TexyBgColor(text: String, textWeight: TextWeight = TextWeight.REGULAR) {
    // The background is applied before the padding, so the 8dp-rounded band reaches 10dp past the
    // text on each side.
    PoppinText(text, textWeight = textWeight, modifier = Modifier.fillMaxWidth().background(materialThemeColor.lightGrayColor, RoundedCornerShape(8.dp)).padding(10.dp))
}

/**
 * Material3's divider is called by its full name because an unqualified call would resolve to this
 * function and recurse.
 */
@Composable
fun HorizontalDivider(color: Color = materialThemeColor.lightGrayColor, thickness: Dp = 1.dp) =
    androidx.compose.material3.HorizontalDivider(thickness = thickness, color = color)

/**
 * The scroll state is remembered, so the scroll offset survives recomposition; the content lays
 * out in a plain Column.
 */
@Composable
fun ScrollView(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    Column(modifier.verticalScroll(rememberScrollState()), content = content)

/** [otpCount] boxes over one number field; [onOtpTextChange] gets the text and whether it is complete. */
@Composable
fun OtpTextField(modifier: Modifier = Modifier, otpText: String, otpCount: Int = 6, onOtpTextChange: (String, Boolean) -> Unit) {
    BasicTextField(
        value = otpText,
        onValueChange = { if (it.length <= otpCount && it.all(Char::isDigit)) onOtpTextChange(it, it.length == otpCount) },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Box i shows the i-th character, or stays blank once i passes the end of the text, so
            // "12" fills two of six boxes.
            repeat(otpCount) { i ->
                Text(
                    otpText.getOrNull(i)?.toString() ?: "",
                    Modifier.size(40.dp).border(1.dp, materialThemeColor.greyTextFieldBgColor, RoundedCornerShape(8.dp)).padding(8.dp),
                    style = normalBlackStyle.copy(fontSize = 18.sp, textAlign = TextAlign.Center),
                )
            }
        }
    }
}

/** Material date picker starting on today; gives the date as dd-MM-yyyy. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialogBox(onDateSelected: (String) -> Unit, onDismiss: () -> Unit) {
    val state = rememberDatePickerState(initialSelectedDateMillis = System.currentTimeMillis())
    // OK formats the selected millis with DateTimeUtils.COMMON_DATE_FORMAT only when a date is
    // selected, then dismisses either way. Closing the dialog any other way just runs onDismiss.
    DatePickerDialog(onDismissRequest = onDismiss, confirmButton = {
        TextButton(onClick = {
            state.selectedDateMillis?.let { onDateSelected(DateTimeUtils.COMMON_DATE_FORMAT.format(Date(it))) }
            onDismiss()
        }) { Text("OK") }
    }) { DatePicker(state) }
}

@Composable
fun TextIconImg(text: String, @DrawableRes icon: Int, style: TextStyle = normalBlackStyle) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon is fixed at 20dp, with an 8dp gap before the text, and is centred vertically in
        // the row.
        ImageView(icon, modifier = Modifier.size(20.dp))
        SpaceWidth(8.dp)
        PoppinText(text, style)
    }
}
