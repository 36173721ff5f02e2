/*
 * Shows the rent payment categories for a user and lets the user drill into one. CategoryScreen
 * wraps the private CategoryContent in a ViewScreen with a message bar. That content asks
 * RentPayViewModel for the categories once. When the success event arrives with a passing status,
 * it appends the results to a remembered list, and the event is then consumed through
 * onRentCategoryConsumed. A tapped category is handed to RentCategoryClick. The public
 * CategoryContent overload shows sub-categories, and tapping one pushes BankAccountScreen; both
 * lists draw their rows through CategoryRow.
 */
package payment.app.rentpayment.ui.screen.category

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import payment.app.common.cui.view.ViewScreen
import com.stevdzasan.messagebar.rememberMessageBarState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import payment.app.rentpayment.ui.screen.dashboard.RentCategoryClick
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import payment.app.common.cui.theme.normalBlackStyle
import payment.app.common.cui.view.HorizontalDivider
import payment.app.common.cutils.compose.onClick
import payment.app.rentpayment.model.response.category.RentSubCategoryModel
import payment.app.rentpayment.ui.screen.bank.BankAccountScreen

/**
 * userId goes only into the category request, while type is passed unchanged to whatever a tapped
 * category opens.
 */
data class CategoryScreen(
    val userId:String,
    val type: String
) : Screen {
    @Composable
    override fun Content() {
        val state = rememberMessageBarState()
        ViewScreen(
            messageBarState = state
        ) {
            CategoryContent(
                userId,type
            )
        }
    }
}


@Composable
private fun CategoryContent(
    userId: String,
    type: String
) {

    // The view model comes from Hilt, and its uiState is collected as Compose state, so each new
    // state recomposes this content.
    val viewModel = hiltViewModel<RentPayViewModel>()
    val state by viewModel.uiState.collectAsState()

    // A snapshot state list survives recomposition, and adding to it makes the LazyColumn below
    // redraw.
    val list = remember {
        mutableStateListOf<RentCategoryResponse>()
    }

    // The Unit key runs this request once each time the content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getRentCategory(
            RentCategoryRequest(userId)
        )
    }

    SingleStateFlowEffect(
        stateFlow = state.rentCategorySuccessEvent,
        consume = viewModel::onRentCategoryConsumed
    ) { response ->
        if (checkStatus(response.statuscode)) {
            // This appends rather than replaces, so each accepted response adds rows; a response
            // whose status fails checkStatus leaves the list as it was.
            list.addAll(response.data)
        }
    }

    // The same navigator serves the back button and the row taps below.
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
            // Tapping a row opens its sub-categories or its payees, passing on the same type
            // this screen was given.
            itemsIndexed(list) { _, item ->
                CategoryItem(
                    item = item,
                    onClick = {

                        RentCategoryClick(item, navigation, type)()

                    }
                )

            }
        }
    }

}

/** The sub-categories of one category; a tap opens the payees to pay under it. */
@Composable
fun CategoryContent(title: String, subCategory: List<RentSubCategoryModel>, type: String) {
    // This overload makes no request and renders only the sub-categories it is given, so it
    // depends on the caller to supply them.
    val navigation = getNavigation()
    Column(modifier = Modifier.fillMaxSize().background(greyBg)) {
        TopBar(title = title, onBackClick = { navigation.pop() })
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Each tap pushes BankAccountScreen with the sub-category's name and id plus the
            // carried type, so pressing back returns to this list.
            items(subCategory) { item ->
                CategoryRow(item.name) { navigation.push(BankAccountScreen(item.name, item.id, type)) }
            }
        }
    }
}

/**
 * This only adapts a RentCategoryResponse to CategoryRow by its name, and the rest of the category
 * is ignored here.
 */
@Composable
fun CategoryItem(item: RentCategoryResponse, onClick: () -> Unit) = CategoryRow(item.name, onClick)

@Composable
private fun CategoryRow(name: String, onClick: () -> Unit) {
    Text(
        text = name,
        modifier = Modifier.fillMaxWidth().onClick(onClick).background(materialThemeColor.whiteColor).padding(20.dp),
        style = normalBlackStyle.copy(fontSize = 15.sp)
    )
    // A divider follows every row, including the last one.
    HorizontalDivider()
}
