/*
 * Composable helpers that draw an image from a drawable resource, a vector resource, a URL or an
 * Android bitmap. Each forwards its modifier, content scale and description to Compose's Image or
 * Coil's AsyncImage. When a tint color is given, it becomes a ColorFilter; when it is null, the
 * image keeps its own colors. IconWithBg and BackIcon wrap VectorImageView to add a tap handler.
 */
package payment.app.common.cui.view

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import payment.app.common.R
import payment.app.common.cui.theme.colors.getMaterialThemeColor

@Composable
fun ImageView(@DrawableRes image: Int, tintColor: Color? = null, modifier: Modifier = Modifier, contentDescription: String = "", contentScale: ContentScale = ContentScale.Fit) {
    Image(
        painter = painterResource(image),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = if (tintColor != null) ColorFilter.tint(tintColor) else null
    )
}

/**
 * vectorResource parses the id as a vector drawable XML, while ImageView's painterResource also
 * accepts raster drawables.
 */
@Composable
fun VectorImageView(@DrawableRes image: Int, tintColor: Color? = null, modifier: Modifier = Modifier, contentDescription: String = "", contentScale: ContentScale = ContentScale.Fit) {
    Image(
        imageVector = ImageVector.vectorResource(image),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = if (tintColor != null) ColorFilter.tint(tintColor) else null
    )
}

@Composable
fun IconWithBg(
    @DrawableRes icon: Int,
    bgModifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    tintColor: Color? = null,
    onClick: (() -> Unit)? = null
) {
    // Padding comes before clickable in the chain, so the outer 5dp is not part of the touch area.
    // The column stays clickable even when onClick is null, and a tap then does nothing.
    Column(modifier = bgModifier.padding(5.dp).clickable { onClick?.invoke() }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        VectorImageView(image = icon, tintColor = tintColor, modifier = iconModifier)
    }
}

@Composable
fun BackIcon(onClick : () -> Unit){
    // The back icon is tinted with the theme's black color, and the icon itself is the tap target.
    VectorImageView(image = R.drawable.ic_back, tintColor = getMaterialThemeColor().blackColor, modifier = Modifier.clickable { onClick.invoke() })
}

/**
 * Any modifier the caller passes replaces the default, so the circular clip is lost unless the
 * caller adds it again.
 */
@Composable
fun CoilImage(
    modifier: Modifier = Modifier.clip(CircleShape),
    imageUrl: String,
    contentDescription: String = "",
    contentScale: ContentScale = ContentScale.Fit
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
    )
}

// Shows the default profile image when no bitmap is given.
@Composable
fun BitMapImage(bitmap : Bitmap?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop){
    if (bitmap == null){
        Image(painter = painterResource(id = R.drawable.img_profile), contentDescription = "contentDescription", modifier = modifier, contentScale = contentScale)
    }else{
        // asImageBitmap wraps the Android Bitmap so that Compose's Image can draw it.
        Image(bitmap = bitmap.asImageBitmap(), contentDescription = "contentDescription", modifier = modifier, contentScale = contentScale)
    }
}
