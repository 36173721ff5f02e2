/*
 * Looks up a rent-pay customer by mobile number and, if the lookup answers with status RNF,
 * reveals a registration form. Typing the tenth digit calls rentPayVerification on
 * RentPayViewModel. Its answer comes back as loginSuccessEvent in uiState and is handled by a
 * SingleStateFlowEffect. A successful registration comes back as rentUserRegisterSuccessEvent and
 * is handled by a second effect. The isUserNotFound flag joins the two paths: it decides whether
 * the extra fields are drawn, and it is set or cleared by the effects and by edits to the mobile
 * field.
 */
package payment.app.rentpayment.ui.screen.auth

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cevent.SingleStateFlowEffect
import payment.app.common.cui.component.WebViewScreen
import payment.app.common.cui.theme.boldBlackStyle
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.view.BorderTextField
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cui.view.TopBar
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.getContext
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.equalIgnore
import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.model.local.RentAuthModel
import payment.app.rentpayment.sharepref.RentPaySharePref
import payment.app.rentpayment.ui.screen.dashboard.RentPaymentHomeScreen
import payment.app.rentpayment.ui.screen.payment.PaymentScreen
import payment.app.rentpayment.viewmodel.RentPayViewModel
import ui.custom_view.CustomButton
import com.stevdzasan.messagebar.rememberMessageBarState

/** The first rent-pay screen: finds the customer by mobile, or registers one. */
data class RentPayAuthScreen(val type: String) : Screen {
    @Composable
    override fun Content() {
        // The message bar state is remembered here, so it survives recomposition of this Content
        // call.
        ViewScreen(messageBarState = rememberMessageBarState()) { RentPayAuthContent(type) }
    }
}

/**
 * Holds the lookup and registration UI. The type value picks where a found customer is sent and
 * what happens after registration.
 */
@Composable
private fun RentPayAuthContent(type : String) {

    val model = hiltViewModel<RentPayViewModel>()
    val state = model.uiState.collectAsState()
    // True only after an RNF lookup result. It is cleared again when registration succeeds or when
    // the mobile text drops below 10 characters.
    val isUserNotFound = remember { mutableStateOf(false) }
    val navigation = getNavigation()
    // Remembered so the typed values survive recomposition. Both effects below read the mobile
    // text from it after the request returns.
    val rentAuthModel = remember {
        RentAuthModel()
    }

    // Used both as the context for RentPaySharePref and as the Activity finished by the back
    // button.
    val activity = getContext()

    // Runs for each loginSuccessEvent, with onRentAuthConsumed given as its consume callback.
    SingleStateFlowEffect(stateFlow = state.value.loginSuccessEvent, consume = model::onRentAuthConsumed) { response ->
        if (!response.statuscode.equalIgnore("RNF")) {
            // The mobile number and customer id are saved only for non-RNF responses, before any
            // navigation happens.
            RentPaySharePref.setValue(activity, RentPaySharePref.MOBILE_NO, rentAuthModel.mobileState.value.text)
            RentPaySharePref.setValue(activity, RentPaySharePref.CUSTOMER_ID, response.data.userdata.custId.toString())
        }
        // RNF keeps the user on this screen and shows the registration fields. Any other status
        // navigates away, by type.
        if (response.statuscode.equalIgnore("RNF")) {
            isUserNotFound.value = true
        }else if (type.equalIgnore("ccpayment")){
            // replaceAll puts the home screen in place of the whole stack, so back navigation
            // cannot return here. The user name joins firstName and lastName with one space, for
            // example "A" and "B" give "A B".
            navigation.replaceAll(RentPaymentHomeScreen(
                profileImageBase64 = response.data.userdata.imageBase64,
                mobileNo = rentAuthModel.mobileState.value.text,
                userName = response.data.userdata.firstName+ " " +response.data.userdata.lastName,
                customerId = response.data.userdata.custId.toString(),
                type = type
               ))
        }else{
            // push keeps this screen beneath PaymentScreen, so popping comes back here.
            navigation.push(PaymentScreen(
                type = type, categoryId = "3", categoryName = "Bill Payment"
            ))

        }
    }

    // Hides the form first, so it is gone whichever branch follows.
    SingleStateFlowEffect(stateFlow = state.value.rentUserRegisterSuccessEvent, consume = model::onRentUserRegisterConsumed) { response ->
        isUserNotFound.value = false
        if (type.equalIgnore("ccloadwallet")){
            // For "ccloadwallet" the same mobile number is verified again, so navigation goes
            // through the loginSuccessEvent effect above.
            model.rentPayVerification(mobileNo = rentAuthModel.mobileState.value.text, userId = BaseSharePref.getBaseUserId())
        }else{
            // For any other type, the URL from the response opens in a web view titled KYC. Its
            // moved callback pops that web view, which brings back this screen.
            navigation.push(
                WebViewScreen(url = response.data.url,shouldOverrideUrlLoading = true,title = "KYC",moved = {
                    navigation.pop()
                })
            )
        }
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getMaterialThemeColor().whiteColor)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopBar(
            color = getMaterialThemeColor().blackColor,
            onBackClick = {
                if (activity is Activity) {
                    // Back finishes the hosting Activity instead of popping the navigator. Nothing
                    // happens if the context is not an Activity.
                    activity.finish()
                }
            },
            title = "Pay via card"
        )

        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SpaceHeight(15.dp)

            Text(
                text = "To continue, please fill out your details and submit the form for the next steps.",
                style = boldBlackStyle.copy(color = getMaterialThemeColor().appColor,fontSize = 14.sp),
            )

            SpaceHeight(20.dp)

            BorderTextField(
                textState = rentAuthModel.mobileState.value,
                onValueChange = {
                    rentAuthModel.mobileState.value.text = it.trim()
                    if (rentAuthModel.mobileState.value.text.length == 10){
                        // The input is trimmed and capped at 10 characters, so the lookup fires
                        // each time the text reaches exactly 10. Re-entering the tenth digit sends
                        // the request again.
                        model.rentPayVerification(mobileNo = rentAuthModel.mobileState.value.text, userId = BaseSharePref.getBaseUserId())
                    }else{
                        // Deleting a digit, for example going from 10 characters to 9, hides the
                        // registration fields.
                        isUserNotFound.value = false
                    }
                },
                hint = "Mobile No",
                maxLength = 10,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )

            // The registration fields are drawn only while the last lookup returned RNF.
            if (isUserNotFound.value){

                SpaceHeight(20.dp)

                BorderTextField(
                    textState = rentAuthModel.nameState.value,
                    onValueChange = {
                        rentAuthModel.nameState.value.text = it.trim()
                    },
                    hint = "Name",
                    maxLength = 50,
                )
                SpaceHeight(20.dp)
                BorderTextField(
                    textState = rentAuthModel.emailState.value,
                    onValueChange = {
                        rentAuthModel.emailState.value.text = it.trim()
                    },
                    hint = "Email",
                    maxLength = 50,
                )
                SpaceHeight(20.dp)
                BorderTextField(
                    textState = rentAuthModel.panCardState.value,
                    onValueChange = {
                        rentAuthModel.panCardState.value.text = it.trim()
                    },
                    hint = "PanCard",
                    maxLength = 10,
                )
                SpaceHeight(20.dp)
                BorderTextField(
                    textState = rentAuthModel.aadhaarState.value,
                    onValueChange = {
                        rentAuthModel.aadhaarState.value.text = it.trim()
                    },
                    hint = "Aadhaar Number",
                    maxLength = 15,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )

                SpaceHeight(80.dp)

                // The whole rentAuthModel is sent, together with the base user id and the type.
                // Success returns through the rentUserRegisterSuccessEvent effect.
                CustomButton(text = "Submit",
                    onClick = {
                        model.rentUserRegister(
                            rentAuthModel,
                            BaseSharePref.getBaseUserId(),
                            type = type
                        )
                    })
            }
        }
    }



}
