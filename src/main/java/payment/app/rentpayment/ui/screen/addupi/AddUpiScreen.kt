/*
 * Shows a UPI payee form: a top bar with back navigation above a padded, scrolling column of five
 * text fields and a Verify button. AddUpiContent builds a UpiModel and binds every field's text
 * state to it. Each field writes its trimmed input back into that model.
 */
package payment.app.rentpayment.ui.screen.addupi

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.view.ViewScreen
import com.stevdzasan.messagebar.rememberMessageBarState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.BorderTextField
import payment.app.common.cui.view.ScrollView
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TopBar
import payment.app.common.cutils.compose.getNavigation
import payment.app.rentpayment.model.local.UpiModel
import ui.custom_view.CustomButton

/**
 * Voyager screen that places the UPI form inside ViewScreen with a new message bar state.
 */
class AddUpiScreen : Screen {
    @Composable
    override fun Content() {
        ViewScreen(
            messageBarState = rememberMessageBarState(),
            content = {
                AddUpiContent()
            }
        )
    }
}


@Composable
private fun AddUpiContent() {
    val navigation = getNavigation()

    // A new model is built on each composition of this function. The fields read their text state
    // from it.
    val model = UpiModel()

    // The column fills the screen with the theme's white colour. The top bar stays at the top
    // while only the form below it scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getMaterialThemeColor().whiteColor)
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start) {
        TopBar(
            title = "Add UPI Details",
            onBackClick = { navigation.pop() }
        )
        ScrollView(
            modifier = Modifier.fillMaxSize().padding(20.dp)) {
            Column(
                modifier = Modifier
                , verticalArrangement = Arrangement.Top
                , horizontalAlignment = Alignment.Start) {

                // remember keyed on model returns the same lambda instance across recompositions
                // as long as the key compares equal, and builds a new one when the key changes.
                // The lambda trims input, so " x@y " is stored as "x@y". Input is capped at 50
                // characters.
                BorderTextField(
                    textState = model.upiIdState.value
                    , onValueChange = remember(model) { { model.upiIdState.value.text = it.trim() } },
                    hint = "UPI ID / Mobile Number",
                    maxLength = 50
                )
                // A 15dp gap follows each field.
                SpaceHeight(height = 15.dp)
                BorderTextField(
                    textState = model.upiIdState.value
                    , onValueChange = remember(model) { { model.upiIdState.value.text = it.trim() } },
                    hint = "Payee's Name",
                    maxLength = 50
                )
                SpaceHeight(height = 15.dp)
                BorderTextField(
                    textState = model.upiIdState.value
                    , onValueChange = remember(model) { { model.upiIdState.value.text = it.trim() } },
                    hint = "Payee's mobile number",
                    maxLength = 50
                )
                SpaceHeight(height = 15.dp)
                BorderTextField(
                    textState = model.upiIdState.value
                    , onValueChange = remember(model) { { model.upiIdState.value.text = it.trim() } },
                    hint = "Payee's email",
                    maxLength = 50
                )
                SpaceHeight(height = 15.dp)
                BorderTextField(
                    textState = model.upiIdState.value
                    , onValueChange = remember(model) { { model.upiIdState.value.text = it.trim() } },
                    hint = "Payee's GST/PAN",
                    maxLength = 50
                )
                // The wider 100dp gap pushes the Verify button away from the last field.
                SpaceHeight(height = 100.dp)

                CustomButton(text = "Verify", onClick = {  } )

            }
        }
    }
}
