/*
 * Compose text-input fields for the app: a bordered single-line field, a transparent base field, a
 * card expiry date field, an outlined Material field, a field with optional icons and a password
 * field. Most fields keep no text of their own. They show the text the caller passes in (by
 * default textState.text) and report each accepted edit through onValueChange, so the caller must
 * write that value back or the field will not change. BorderTextField and CustomIconTextField
 * delegate to CustomTransparentTextField, which drops any edit longer than maxLength.
 * ExpiryDateInputField is the exception: it keeps its own TextFieldValue and reformats every edit.
 */
package payment.app.common.cui.view

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import payment.app.common.R
import payment.app.common.cui.theme.colors.materialThemeColor
import payment.app.common.cui.theme.normalBlackStyle
import payment.app.common.cui.theme.normalGreyStyle
import payment.app.common.cutils.Print
import payment.app.common.cutils.compose.validation.BaseValidationState

/**
 * Draws a 45dp rounded, bordered row with the hint and text inside. modifier styles the inner text
 * field, while boxModifier styles the outer row. If no hintStyle is given, the hint uses plain
 * normalGreyStyle, not the 13sp grey default of CustomTransparentTextField.
 */
@Composable
fun BorderTextField(
    modifier: Modifier = Modifier,
    showErrorText: Boolean = false,
    boxModifier: Modifier = Modifier,
    textFiledBgColor: Color = materialThemeColor.whiteColor,
    textState: BaseValidationState,
    onValueChange: (String) -> Unit,
    hint: String = "",
    maxLength: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = normalBlackStyle,
    hintStyle: TextStyle = normalGreyStyle,
    text: String = textState.text,
    enable: Boolean = true,
    singleLine: Boolean = true,
    cursorBrush: SolidColor = SolidColor(materialThemeColor.darkBlueColor),
) {

    Row(
        modifier = boxModifier
            .fillMaxWidth()
            .height(45.dp)
            .background(textFiledBgColor, RoundedCornerShape(8.dp))
            .border(1.dp, materialThemeColor.greyTextFieldBgColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The arguments are passed by position and follow CustomTransparentTextField's parameter
        // order up to singleLine. Several of those parameters share a type (three Strings, two
        // Booleans), so reordering that signature would silently swap values here rather than fail
        // to compile. contentAlignment is left at its CenterStart default.
        CustomTransparentTextField(
            modifier,
            textState,
            onValueChange,
            hint,
            maxLength,
            keyboardOptions,
            keyboardActions,
            textStyle,
            hintStyle,
            text,
            enable,
            singleLine,
            cursorBrush = cursorBrush
        )

    }

    // This is emitted as a sibling of the Row, not inside it, so where it lands depends on the
    // layout that calls BorderTextField. A Column parent puts it below the field.
    AnimatedVisibility(showErrorText) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.padding(top = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {}

        }
    }


}


/**
 * Base field with no background or border, used inside the bordered wrappers. An edit whose full
 * length exceeds maxLength is dropped, not truncated. For example, with maxLength 4 and text
 * "1234", typing "5" yields "12345" (length 5), so onValueChange is never called and the field
 * stays "1234". A longer paste is rejected whole in the same way.
 */
@Composable
fun CustomTransparentTextField(
    modifier: Modifier = Modifier,
    textState: BaseValidationState,
    onValueChange: (String) -> Unit,
    hint: String = "",
    maxLength: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = normalBlackStyle,
    hintStyle: TextStyle = normalGreyStyle.copy(fontSize = 13.sp),
    text: String = textState.text,
    enable: Boolean = true,
    singleLine: Boolean = true,
    contentAlignment: Alignment = Alignment.CenterStart,
    cursorBrush: SolidColor = SolidColor(materialThemeColor.appColor),
) {
    // Kept with remember so the same requester is attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Black handles with a transparent selection background, so selected text is not visibly
    // highlighted. The colors are rebuilt on each composition.
    val customSelectionColors = TextSelectionColors(
        handleColor = Color.Black,
        backgroundColor = Color.Transparent
    )
    // The custom selection colors are provided only to the BasicTextField inside this block.
    CompositionLocalProvider(LocalTextSelectionColors provides customSelectionColors) {


        // imeAction is always forced to Done and overrides any action in keyboardOptions.
        BasicTextField(
            value = text,
            onValueChange = {
                Print.log("Current Length ${it.length} and maxLength $maxLength")
                if (it.length <= maxLength) {
                    // Only edits within maxLength reach the caller. An equal length passes, since
                    // the check is <=.
                    onValueChange(it)
                }
            },

            modifier = modifier.focusRequester(focusRequester),
            enabled = enable,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done),
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            cursorBrush = cursorBrush

        ) { innerTextField ->
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = contentAlignment
            ) {
                // The hint follows textState.text, not the text parameter, so the two should hold
                // the same string. Otherwise the hint can show over typed text or stay hidden on
                // an empty field.
                if (textState.text.isEmpty()) {
                    // The hint is placed before innerTextField in the Box, so typed text and the
                    // cursor draw over it.
                    PoppinText(hint, textStyle = hintStyle)
                }
                innerTextField()
            }
        }
    }
}


/**
 * Holds its own TextFieldValue, so the caller cannot preset or clear the text. It only hears each
 * formatted result through onValueChange. Every edit is reduced to digits and rebuilt as up to two
 * month digits, a slash and up to two year digits.
 */
@Composable
fun ExpiryDateInputField(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    hint: String = "",
    maxLength: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = normalBlackStyle,
    hintStyle: TextStyle = normalGreyStyle.copy(fontSize = 13.sp),
    enable: Boolean = true,
    singleLine: Boolean = true,
    contentAlignment: Alignment = Alignment.CenterStart,
    cursorBrush: SolidColor = SolidColor(materialThemeColor.appColor)
) {
    // Starts empty and survives recomposition through remember.
    var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }

    // The caller's modifier sizes and places this outer row. The inner BasicTextField uses a fresh
    // Modifier.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(45.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .border(1.dp, materialThemeColor.greyTextFieldBgColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each edit replaces the whole value with the cursor at the end. An edit made in the
        // middle of the text therefore moves the caret to the end.
        BasicTextField(
            value = textFieldValue,
            onValueChange = { newValue: TextFieldValue ->
                val newText =
                    newValue.text.filter { it.isDigit() }.let { filteredText ->
                        if (filteredText.length > 2) {
                            // Reached only with three or more digits. For example, "1225" gives
                            // month "12" and remaining digits "25", so the text becomes "12/25".
                            val month = filteredText.substring(0, 2)
                            // The end is capped at index 4, so a fifth digit is dropped: "12/253"
                            // filters to "12253" and becomes "12/25" again.
                            val year =
                                filteredText.substring(2, minOf(4, filteredText.length))
                            "$month/$year"
                        } else {
                            // Two digits or fewer get no slash. Backspacing "12/3" to "12/"
                            // filters to "12", so the slash disappears with the last year digit.
                            // Deleting only the slash from "12/3" gives "123", which is
                            // reformatted back to "12/3".
                            filteredText
                        }
                    }

                // Update the TextFieldValue
                textFieldValue = TextFieldValue(
                    text = newText,
                    selection = TextRange(newText.length)
                )
                onValueChange(textFieldValue.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            ),
            singleLine = true,
            enabled = enable,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The hint follows the local state, which holds the same text the field
                        // shows.
                        if (textFieldValue.text.isEmpty()) {
                            PoppinText(hint, textStyle = hintStyle)
                        }
                        innerTextField()
                    }
                }
            }
        )
    }
}

/**
 * Wraps Material3's OutlinedTextField with a 12dp rounded shape, a white container and a light
 * blue focused outline. textState is used only to supply the default for text. Within this package
 * the name hides Material's TextField unless that one is imported explicitly.
 */
@Composable
fun TextField(
    inputModifier: Modifier = Modifier,
    hint: String,
    textState: BaseValidationState,
    text: String = textState.text,
    onValueChange: (String) -> Unit,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The value and every edit pass straight through, with no length limit, unlike
    // CustomTransparentTextField.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = inputModifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 28.dp)
            .padding(0.dp),
        placeholder = {
            PoppinText(
                text = hint,
                textStyle = normalGreyStyle.copy(fontSize = 13.sp)
            )
        },
        textStyle = normalBlackStyle.copy(color = materialThemeColor.darkBlueColor),
        shape = RoundedCornerShape(12.dp),
        colors = TextFieldDefaults.colors(
            focusedTextColor = materialThemeColor.whiteColor,
            unfocusedTextColor = materialThemeColor.blackColor,
            focusedContainerColor = materialThemeColor.whiteColor,
            unfocusedContainerColor = materialThemeColor.whiteColor,
            cursorColor = materialThemeColor.bgColor,
            focusedIndicatorColor = materialThemeColor.lightBlueColor,
            unfocusedIndicatorColor = materialThemeColor.whiteColor


        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )


}

/**
 * Puts a leading and a trailing 24dp icon around a transparent field inside a 12dp rounded light
 * blue border. The field is always enabled and has no length limit.
 */
@Composable
fun CustomIconTextField(
    leadingTintColor: Color? = null,
    trailingTintColor: Color? = null,
    textState: BaseValidationState,
    onValueChange: (String) -> Unit,
    boxModifier: Modifier = Modifier,
    hint: String,
    hintStyle: TextStyle = normalGreyStyle,
    textStyle: TextStyle = normalBlackStyle,
    editTextModifier: Modifier = Modifier,
    leadingIconModifier: Modifier = Modifier,
    trailingIconModifier: Modifier = Modifier,
    showLeadingIcon: Boolean = true,
    showTrailingIcon: Boolean = true,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    cursorBrush: SolidColor = SolidColor(materialThemeColor.lightBlueColor)
) {

    Row(
        modifier = boxModifier
            .fillMaxWidth()
            .border(1.dp, materialThemeColor.lightBlueColor, RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The 10dp spacer after the leading slot is added whenever showLeadingIcon is true, even
        // when leadingIcon is null. That leaves a gap before the text.
        if (showLeadingIcon) {
            leadingIcon?.let {
                VectorImageView(
                    it,
                    leadingTintColor,
                    leadingIconModifier.size(24.dp)
                )
            }
            // This gap is inside the showLeadingIcon branch, so hiding the icon also removes the
            // space.
            SpaceWidth(10.dp)

        }



        // weight(1f) gives the text field all the width the icons and spacers leave, which pushes
        // the trailing icon to the row's end.
        CustomTransparentTextField(
            modifier = editTextModifier.weight(1f),
            textState = textState,
            onValueChange = onValueChange,
            hint = hint,
            maxLength = Int.MAX_VALUE,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            textStyle = textStyle,
            hintStyle = hintStyle,
            text = textState.text,
            enable = true,
            singleLine = singleLine,
            cursorBrush = cursorBrush
        )

        // Like the leading side, the 10dp spacer appears whenever showTrailingIcon is true,
        // whether or not trailingIcon is set.
        if (showTrailingIcon) {
            SpaceWidth(10.dp)

            trailingIcon?.let {
                VectorImageView(
                    it,
                    trailingTintColor,
                    trailingIconModifier.size(24.dp)
                )
            }
        }


    }


}

/**
 * The default maxLength of 16 limits password input. The caller's keyboardOptions are ignored and
 * replaced by the password type with the Done action.
 */
@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    showErrorText: Boolean = false,
    boxModifier: Modifier = Modifier,
    textFiledBgColor: Color = materialThemeColor.whiteColor,
    textState: BaseValidationState,
    onValueChange: (String) -> Unit,
    hint: String = "",
    maxLength: Int = 16,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = normalBlackStyle,
    hintStyle: TextStyle = normalGreyStyle,
    text: String = textState.text,
    enable: Boolean = true,
    singleLine: Boolean = true,
    cursorBrush: SolidColor = SolidColor(materialThemeColor.darkBlueColor),
) {

    // The password starts masked, and the visible state survives recomposition through remember.
    val isPasswordVisible = remember { mutableStateOf(false) }

    // This also runs on first composition and again each time enable changes. Disabling the field
    // re-masks a revealed password. Re-enabling it leaves the password masked.
    LaunchedEffect(key1 = enable) {
        if (!enable) isPasswordVisible.value = false
    }


    // Remembered so the requester stays tied to the field across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Unlike BorderTextField, this row has a background but no border, and its corners are 12dp.
    Row(
        modifier = boxModifier
            .fillMaxWidth()
            .height(45.dp)
            .background(textFiledBgColor, RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {


        // The transformation only changes what is drawn. onValueChange still receives the real
        // characters.
        val visualTransformation = if (isPasswordVisible.value) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }

        // Edits follow the same maxLength rule as CustomTransparentTextField, but with a default
        // limit of 16.
        BasicTextField(

            value = text,
            onValueChange = {
                Print.log("Current Length ${it.length} and maxLength $maxLength")
                if (it.length <= maxLength) {
                    // A 17th character under the default limit is dropped whole, so the field
                    // keeps the previous 16 characters.
                    onValueChange(it)
                }
            },
            modifier = modifier.focusRequester(focusRequester),
            enabled = enable,
            textStyle = textStyle,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done

            ),
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            cursorBrush = cursorBrush,


            ) { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp)
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint depends on textState.text, so text and textState should stay in
                    // step as in CustomTransparentTextField. Its size is forced to 13sp whatever
                    // hintStyle says.
                    if (textState.text.isEmpty()) {
                        PoppinText(hint, textStyle = hintStyle.copy(fontSize = 13.sp))
                    }
                    // SpaceBetween keeps the input at the start and the toggle button at the row's
                    // end.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The hint Box sits behind this row, so the typed text is drawn over the
                        // hint.
                        innerTextField()
                       // While the field is disabled, taps are ignored. Together with the
                       // LaunchedEffect, this keeps a disabled field masked.
                       IconButton(onClick = {
                           if (enable) isPasswordVisible.value = !isPasswordVisible.value
                       },
                           content = {
                               Icon(
                                   painter = if (isPasswordVisible.value) {
                                       // The "visibility off" icon shows while the password is
                                       // revealed, so tapping it hides the text. The eye icon
                                       // shows while the password is masked.
                                       painterResource(id = R.drawable.baseline_visibility_off_24) }
                                   else painterResource(id = R.drawable.baseline_remove_red_eye_24),
                                   contentDescription = null
                               )
                           })



                    }
                }
            }
        }

    }


}
