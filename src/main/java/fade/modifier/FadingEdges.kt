package fade.modifier

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Horizontal fading edges for a lazy row: each end fades out over [length] while the row can
 * still scroll that way.
 */
fun Modifier.fade(state: LazyListState, length: Dp = 24.dp): Modifier =
    graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            drawContent()
            val px = minOf(length.toPx(), size.width / 2)
            if (state.canScrollBackward) {
                drawRect(
                    brush = Brush.horizontalGradient(listOf(Color.Transparent, Color.Black), 0f, px),
                    size = Size(px, size.height),
                    blendMode = BlendMode.DstIn,
                )
            }
            if (state.canScrollForward) {
                drawRect(
                    brush = Brush.horizontalGradient(listOf(Color.Black, Color.Transparent), size.width - px, size.width),
                    topLeft = Offset(size.width - px, 0f),
                    size = Size(px, size.height),
                    blendMode = BlendMode.DstIn,
                )
            }
        }

/** The same fading edges, under the name the collage editor uses. */
fun Modifier.lazyModifier(state: LazyListState): Modifier = fade(state)
