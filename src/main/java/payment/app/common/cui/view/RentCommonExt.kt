/*
 * An overload of TopBar that adds a tappable action icon at the end of the row.
 */
package payment.app.common.cui.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import payment.app.common.cui.theme.colors.materialThemeColor
import payment.app.common.cutils.compose.onClick

/** The top bar with an action icon at its end ([appBarImage], tapped: [onAdd]). */
@Composable
fun TopBar(color: Color, @DrawableRes appBarImage: Int, onAdd: () -> Unit, onBackClick: () -> Unit, title: String) {
    Row(Modifier.fillMaxWidth().background(materialThemeColor.whiteColor), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title bar all the width the icon leaves. These arguments match only
        // the CustomViews TopBar, which draws the back arrow and the title.
        Row(Modifier.weight(1f)) { TopBar(color = color, title = title, onBackClick = onBackClick) }
        // Tapping the 24dp icon, padded by 15dp, runs onAdd through the clickable onClick
        // modifier.
        ImageView(appBarImage, color, Modifier.padding(15.dp).size(24.dp).onClick(onAdd))
    }
}
