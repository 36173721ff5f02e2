/*
 * Draws a full-width Material 3 card that stacks the caller's composable content in a padded
 * column, with overridable color, elevation, corner radius and padding.
 */
package payment.app.common.cui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import payment.app.common.cui.theme.colors.materialThemeColor

/**
 * Defaults give a light gray background from materialThemeColor, 8dp elevation, 10dp corners, 15dp
 * inner padding and 20dp outer padding.
 */
@Composable
fun CardView(
    cardBgColor: Color = materialThemeColor.lightGrayColor,
    cardElevation: Dp = 8.dp,
    cardRadius: Dp = 10.dp,
    contentPaddingValues: PaddingValues = PaddingValues(15.dp),
    outerPadding: PaddingValues = PaddingValues(20.dp),
    cardModifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's cardModifier runs first, then fillMaxWidth, then padding, so outerPadding sits
    // inside the full width and shrinks the visible card: a 360dp-wide parent with the 20dp
    // default gives a 320dp card.
    Card(
        modifier = cardModifier.fillMaxWidth().padding(outerPadding),
        shape = RoundedCornerShape(cardRadius),
        colors = CardDefaults.cardColors(
            containerColor = cardBgColor
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = cardElevation)
    ) {
        // This padding lies inside the card surface, between its edge and the content.
        Column(modifier = Modifier.padding(contentPaddingValues)) {
            // Content runs in ColumnScope, so children stack vertically and can use Column-only
            // modifiers such as weight.
            content()
        }
    }
}
