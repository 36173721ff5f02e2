/*
 * Lays out one two-column table row in Compose. TableItemRow builds a Row and places two bordered
 * text cells in it, and TableCell sizes each cell by its weight share of the row's width.
 */
package payment.app.common.cui.view.table

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Both cells get this function's border color and width, so its white default replaces TableCell's
 * black default.
 */
@Composable
fun TableItemRow(
    modifier: Modifier = Modifier,
    borderColor: Color = Color.White,
    borderWidth: Dp = 1.dp,

    firstText: String,
    secondText: String,

    fWeight: Float = 0.3f,
    sWeight: Float = 0.7f
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The caller's modifier is the row's alone; each cell only wraps its height.
        TableCell(
            modifier = Modifier.wrapContentHeight(),
            borderColor,
            borderWidth,
            firstText,
            weight = fWeight,
        )

        // Weights are relative shares. With the defaults 0.3 and 0.7, the first cell gets 30% of
        // the row's width and the second gets 70%; weights of 1 and 1 would split it in half.
        TableCell(
            modifier = Modifier.wrapContentHeight(),
            borderColor,
            borderWidth,
            secondText,
            weight = sWeight,
        )
    }
}


/**
 * It is declared on RowScope because weight() is only available inside a Row's content, so it must
 * be called from there.
 */
@Composable
fun RowScope.TableCell(
    modifier: Modifier = Modifier,
    borderColor: Color = Color.Black,
    borderWidth: Dp = 1.dp,
    text: String,
    weight: Float
) {


    // The border comes before the padding, so the 8 dp padding sits inside the border, between it
    // and the text.
    Text(
        text = text,
        modifier = modifier
            .border(borderWidth, borderColor)
            .weight(weight)
            .padding(8.dp)
    )
}
