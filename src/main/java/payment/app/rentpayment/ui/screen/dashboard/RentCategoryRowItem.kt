/*
 * Shows rent categories as a horizontally scrolling row of tiles, each a circular icon above the
 * category name, and adds a fixed gap below the row. The row reads the snapshot list directly, so
 * changes to that list recompose the tiles. Tapping a tile runs a RentCategoryClick built from
 * that tile's category together with the shared navigator and type string, so each click handler
 * is bound to one category.
 */
package payment.app.rentpayment.ui.screen.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.Navigator
import com.app.rentpayment.R
import payment.app.common.cui.theme.normalBlackStyle
import payment.app.common.cui.view.ImageView
import payment.app.common.cui.view.SpaceHeight
import payment.app.common.cutils.compose.onClick
import payment.app.rentpayment.model.response.category.RentCategoryResponse

internal class RentCategoryRowItem(
    private val categoryList: SnapshotStateList<RentCategoryResponse>,
    private val navigation: Navigator,
    private val type: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Puts 10dp of padding at both ends of the row and 16dp between tiles; only the visible
        // tiles are composed.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // No key is given, so tiles are tracked by position; the index is ignored.
            itemsIndexed(categoryList) { _, service ->
                Column(
                    modifier = Modifier
                        .onClick(
                            onClick = RentCategoryClick(
                                service,
                                navigation,
                                type
                            )
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // A 45dp black circle minus 10dp of padding on each side leaves a 25dp area
                    // for the white icon, which is the same drawable for every category.
                    ImageView(
                        modifier = Modifier
                            .width(45.dp)
                            .height(45.dp)
                            .background(Color.Black, CircleShape)
                            .padding(10.dp),
                        image = R.drawable.ic_tution,
                        tintColor = Color.White
                    )
                    SpaceHeight(10.dp)
                    // The category name sits centred under the icon at 12sp.
                    Text(
                        text = service.name,
                        modifier = Modifier.fillMaxWidth(),
                        style = normalBlackStyle.copy(fontSize = 12.sp),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // Composed after the LazyRow, so this 15dp gap follows the whole row, not each tile.
        SpaceHeight(15.dp)
    }
}
