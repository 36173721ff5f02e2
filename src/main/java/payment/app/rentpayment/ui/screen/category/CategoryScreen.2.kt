package payment.app.rentpayment.ui.screen.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import cafe.adriel.voyager.core.screen.Screen

import payment.app.common.cevent.SingleStateFlowEffect
import payment.app.common.cui.theme.colors.materialThemeColor
import payment.app.common.cui.view.TopBar
import payment.app.common.cutils.Print
import payment.app.common.cutils.checkStatus
import payment.app.common.cutils.compose.getNavigation
import payment.app.rentpayment.model.request.category.RentCategoryRequest
import payment.app.rentpayment.model.response.category.RentCategoryResponse
import payment.app.rentpayment.ui.theme.greyBg
import payment.app.rentpayment.viewmodel.RentPayViewModel

/**
 * Shows the rent categories for userId; type is not used in the request and is only passed on to
 * ProvidersScreen.
 */
class CategoryScreen(
    private val userId: String,
    private val type: String
) : Screen {

    @Composable
    override fun Content() {
        CategoryContent(userId, type)
    }
}

@Composable
private fun CategoryContent(
    userId: String,
    type: String
) {

    val viewModel = hiltViewModel<RentPayViewModel>()
    val state by viewModel.uiState.collectAsState()

    // Rows survive recomposition through remember, and changes to this state list redraw the
    // LazyColumn.
    val list = remember {
        mutableStateListOf<RentCategoryResponse>()
    }

    // Keyed on Unit, so the request is sent when this content first enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.getRentCategory(
            RentCategoryRequest(userId)
        )
    }

    // Each success event is handled once and then handed back through onRentCategoryConsumed; rows
    // are added only when checkStatus accepts the status code.
    SingleStateFlowEffect(
        stateEvent = state.rentCategorySuccessEvent,
        onConsumed = viewModel::onRentCategoryConsumed
    ) { response ->
        if (checkStatus(response.statuscode)) {
            // Appends rather than replaces, so every success event that reaches here adds its
            // whole response to the rows already shown.
            list.addAll(response.data)
        }
    }

    val navigation = getNavigation()


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(greyBg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar(
            color = materialThemeColor.blackColor,
            onBackClick = {

                Print.log("onBackClick ----->> ")
                navigation.pop()

            },
            title = "Categories"
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Tapping a row opens ProvidersScreen for that row's email_id, passing on the same
            // type this screen was given.
            itemsIndexed(list) { _, item ->
                CategoryItem(
                    item = item,
                    onClick = {

                        navigation.push(
                            ProvidersScreen(
                                emailId = item.email_id,
                                type = type
                            )
                        )

                    }
                )

            }
        }
    }

}
