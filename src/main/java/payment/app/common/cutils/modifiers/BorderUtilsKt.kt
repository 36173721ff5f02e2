/*
 * Builds a Modifier that draws a dashed rounded-rectangle outline behind the content. Dp sizes are
 * converted to pixels with the current density inside composed, so each call site reads its own
 * LocalDensity. The drawing lambda is remembered on the pixel values, dash length and color, so it
 * is rebuilt only when one of those changes, and drawWithCache renders with it.
 */
package payment.app.common.cutils.modifiers

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * This function returns dashed border modifier
 *
 * **/
fun Modifier.dashedBorder(
    strokeWidth: Dp,
    color: Color,
    cornerRadiusDp: Dp,
    dotSpace: Float = 6f
) = composed(
    factory = {
        val density = LocalDensity.current
        val strokeWidthPx = density.run { strokeWidth.toPx() }
        val cornerRadiusPx = density.run { cornerRadiusDp.toPx() }

        then(
            Modifier.drawWithCache(
                remember<CacheDrawScope.() -> DrawResult>(strokeWidthPx, dotSpace, cornerRadiusPx, color) {
                    {
                        // onDrawBehind paints before the content, so the border sits underneath
                        // anything the composable draws.
                        onDrawBehind {
                            // Dash and gap are both dotSpace pixels, starting at phase 0; with the
                            // default 6f, each 6px dash alternates with a 6px gap.
                            val stroke = Stroke(
                                width = strokeWidthPx,
                                pathEffect = PathEffect.dashPathEffect(
                                    floatArrayOf(dotSpace, dotSpace),
                                    0f
                                )
                            )

                            // The rect covers the whole draw size and the stroke is centred on its
                            // edge, so half of strokeWidth falls outside the bounds.
                            drawRoundRect(
                                color = color,
                                style = stroke,
                                cornerRadius = CornerRadius(cornerRadiusPx)
                            )
                        }
                    }
                }
            )
        )
    }
)
