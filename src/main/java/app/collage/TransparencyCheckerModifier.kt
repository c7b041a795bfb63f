package app.collage

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.unit.Dp

/**
 * Draws a checkerboard of [width] x [height] cells behind the content (see [TransparencyChecker],
 * the compiled body): the theme's colours unless [colorScheme] is given.
 */
fun Modifier.transparencyChecker(width: Dp, height: Dp, colorScheme: ColorScheme? = null): Modifier =
    composed {
        val scheme = colorScheme ?: MaterialTheme.colorScheme
        drawWithCache {
            val cellWidth = width.toPx()
            val cellHeight = height.toPx()
            onDrawBehind(
                CheckerboardDrawer(scheme, (size.height / cellHeight).toInt(), (size.width / cellWidth).toInt(), cellWidth, cellHeight)
            )
        }
    }
