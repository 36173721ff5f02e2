/*
 * Shows the OTP entry screen: a top bar, a six-digit OTP field and a submit button. The entered
 * text lives in remembered state updated by the field's callback, and the button passes the
 * current value to onVerifyOtpClick. No length check happens here, so a partial or empty code can
 * be submitted.
 */
package payment.app.creditcard.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.OtpTextField
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TopBar
import ui.custom_view.CustomButton

@Composable
fun CreditCardVerifyOtpPage(onVerifyOtpClick: (String) -> Unit) {
    // remember keeps the value across recompositions but not across configuration changes, since
    // this is not rememberSaveable.
    var otpValue by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(false, title = "Verify OTP")
        SpaceHeight(80.dp)
        // weight(1f) gives the white panel all the height left after the top bar and spacer.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(getMaterialThemeColor().whiteColor)
                .padding(15.dp)
        ) {
            OtpTextField(
                modifier = Modifier.fillMaxWidth(),
                otpText = otpValue,
                otpCount = 6,
            ) { otpLocal, _ ->
                otpValue = otpLocal
            }
            SpaceHeight(80.dp)
            CustomButton(text = "SUBMIT", onClick = {
                onVerifyOtpClick.invoke(otpValue)
            })
        }
    }
}
