/*
 * Shows one sender's beneficiaries and a bank picker for adding one, driven by XDmtViewModel. On
 * first composition the page asks verifyUser for the sender, using the signed-in user id and the
 * given mobile. A good answer fills sender, whose beneList becomes the cards, and saves the name
 * and mobile in DmtSharePref. The Add Beneficiary button sends getBanks with the same request, and
 * a good answer lists banks under the cards. States from the other calls are ignored here.
 */
package payment.app.moneytransfer.ui.screen.xdmt.beneficarylist

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cmodel.local.TextWeight
import payment.app.common.cviewmodel.ObserveState
import payment.app.common.cui.theme.colors.getMaterialThemeColor
import payment.app.common.cui.theme.normalGreyStyle
import payment.app.common.cui.view.CardView
import payment.app.common.cui.view.PoppinText
import payment.app.common.cui.view.TopBar
import payment.app.common.cui.view.ViewScreen
import payment.app.common.cutils.Toaster
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.compose.getNavigation
import payment.app.common.cutils.compose.onClick
import payment.app.common.cutils.doNothing
import payment.app.common.cutils.getContext
import payment.app.common.sharepref.BaseSharePref
import payment.app.moneytransfer.model.request.xdmt.XdmtTransferMoneyRequest
import payment.app.moneytransfer.model.request.xdmt.XdmtVerifyUserRequest
import payment.app.moneytransfer.model.response.xdmt.sender.XdmtBank
import payment.app.moneytransfer.model.response.xdmt.sender.XdmtSenderData
import payment.app.moneytransfer.sharepref.DmtSharePref
import payment.app.moneytransfer.state.XDmtState
import payment.app.moneytransfer.ui.screen.xdmt.addbeneficary.XDmtAddBeneficaryScreen
import payment.app.moneytransfer.ui.screen.xdmt.transfer.XdmtMoneyTransferScreen
import payment.app.moneytransfer.viewmodel.XDmtViewModel
import ui.custom_view.CustomButton

/** The sender's beneficiaries: a tap sends money to one; Add Beneficiary lists the banks, a bank opens the add page. */
data class XdmtBeneficaryListScreen(val mobile: String) : Screen {
    @Composable
    override fun Content() {
        ViewScreen(content = { XdmtBeneficaryListPage(mobile) })
    }
}

@Composable
private fun XdmtBeneficaryListPage(mobile: String) {
    val model = hiltViewModel<XDmtViewModel>()
    val navigation = getNavigation()
    val context = getContext()
    // Stays null until a good verifyUser answer arrives; until then the header shows an empty name
    // and no beneficiary cards.
    var sender by remember { mutableStateOf<XdmtSenderData?>(null) }
    var banks by remember { mutableStateOf(listOf<XdmtBank>()) }
    // Rebuilt on each recomposition from the stored user id and the mobile; verifyUser, getBanks
    // and every transfer request take their user id from it.
    val request = XdmtVerifyUserRequest(userid = BaseSharePref.getBaseUserId(), mobile = mobile)

    // Handles only the verify and bank states. When checkStatus rejects a statuscode, the server
    // message shows as a toast and the page stays as it was.
    ObserveState(model.stateObserver) { state ->
        when (state) {
            is XDmtState.VerifyUserSuccess -> if (checkStatus(state.response.statuscode)) {
                // The whole sender is replaced, including its beneficiary list.
                sender = state.response.data
                // the add-beneficiary page sends the sender from these
                DmtSharePref.setValue(context, "xdmt_remitter_name", state.response.data.name ?: "")
                DmtSharePref.setValue(context, "xdmt_remitter_mobile", mobile)
            } else Toaster.show(context, state.response.message)

            is XDmtState.GetBankSuccess -> if (checkStatus(state.response.statuscode)) banks = state.response.data
            else Toaster.show(context, state.response.message)

            is XDmtState.VerifyUserError -> Toaster.show(context, state.message)
            is XDmtState.GetBankError -> Toaster.show(context, state.message)
            else -> doNothing()
        }
    }
    // again each time the page shows, so a beneficiary just added is listed
    LaunchedEffect(Unit) { model.verifyUser(request) }

    Column(Modifier.fillMaxSize().background(getMaterialThemeColor().lightGrayColor)) {
        // Back finishes the hosting Activity rather than popping a screen; if the context is not
        // an Activity, the tap does nothing.
        TopBar(title = "Beneficiaries", onBackClick = { (context as? Activity)?.finish() })
        PoppinText(
            "Sender : ${sender?.name ?: ""} ($mobile)",
            modifier = Modifier.padding(15.dp),
            textWeight = TextWeight.MEDIUM,
        )
        // weight(1f) gives the list the height left between the header and the button, which keeps
        // the button at the bottom.
        LazyColumn(Modifier.weight(1f)) {
            items(sender?.beneList ?: listOf()) { bene ->
                CardView(getMaterialThemeColor().whiteColor, outerPadding = PaddingValues(15.dp, 5.dp), cardModifier = Modifier.onClick {
                    // The arguments are passed by position: user id, sender name (empty if none),
                    // mobile, then the beneficiary's name, account, IFSC and bank name. Their
                    // order must follow XdmtTransferMoneyRequest's constructor.
                    navigation.push(
                        XdmtMoneyTransferScreen(
                            XdmtTransferMoneyRequest(
                                request.userid, sender?.name ?: "", mobile, bene.name, bene.account, bene.ifsc, bene.bankName
                            )
                        )
                    )
                }) {
                    PoppinText(bene.name, textWeight = TextWeight.SEMI_BOLD)
                    PoppinText("${bene.bankName} · ${bene.account} · ${bene.ifsc}", normalGreyStyle.copy(fontSize = 12.sp))
                }
            }
            // The heading appears only after a good getBanks answer has filled banks.
            if (banks.isNotEmpty()) item { PoppinText("Select Bank", modifier = Modifier.padding(15.dp), textWeight = TextWeight.SEMI_BOLD) }
            items(banks) { bank ->
                PoppinText(bank.bankname, modifier = Modifier.fillMaxWidth().onClick {
                    // Opens the add page for the tapped bank with its name, id and IFSC.
                    navigation.push(XDmtAddBeneficaryScreen(bank.bankname, bank.bankid, bank.ifsc))
                }.padding(15.dp))
            }
        }
        // Each tap sends another getBanks request, and the latest good answer replaces the list
        // under the cards.
        CustomButton(text = "Add Beneficiary", modifier = Modifier.padding(15.dp)) { model.getBanks(request) }
    }
}
