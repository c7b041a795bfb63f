/*
 * Draws one aspect-ratio choice as a card: a padded column clipped to rounded corners, a square
 * preview box that strokes the ratio's shape in outlineColor around a grid of its icons, and an
 * optional single-line title below. The draw block is remembered against the ratio, layout
 * direction, density and colour, and is handed to drawWithCache, so the outline is built for the
 * current draw size and not on every frame. The actual stroke and content drawing are done by
 * OutlineBorderDrawer.
 */
package app.crop.aspect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AspectRatioSelectionCard(
    outlineColor: Color,
    cropAspectRatio: CropAspectRatio,
    rotateUpdater: ((ContentDrawScope) -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
            .clip(shape = RoundedCornerShape(6.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current
        // Any change to these keys yields a new lambda, which makes drawWithCache rebuild its
        // cache and recreate the outline. Layout direction is keyed by its ordinal.
        val drawer: CacheDrawScope.() -> DrawResult = remember(cropAspectRatio, layoutDirection.ordinal, density, outlineColor) {
            {
                // The outline at the draw size, framed by OutlineBorderDrawer (compiled: CropOutlineDrawer).
                val outline = cropAspectRatio.shape.createOutline(size, layoutDirection, density)
                // The outline is created at the full draw size, and its bounds are passed as the
                // inner size so the drawer can centre it. For example, a 100px box with an
                // 80px-wide outline shifts the stroke 10px to the right.
                onDrawWithContent(OutlineBorderDrawer(size.width, outline.bounds.width, size.height, outline.bounds.height, outline, outlineColor))
            }
        }
        // The padding comes before aspectRatio and drawWithCache, so the square and its stroke sit
        // inside the 4dp inset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(4.dp)
                .aspectRatio(1f)
                .drawWithCache(drawer)
            ,
            contentAlignment = Alignment.Center
        ) {
            // The 5dp inset on top of the box's size keeps the icons inside the stroked outline.
            GridImageLayout(
                modifier = Modifier
                    .matchParentSize()
                    .padding(5.dp),
                thumbnails = cropAspectRatio.icons,
            )
        }
        // An empty title adds no text row, so the card is shorter. A long title is cut to one line
        // with an ellipsis.
        if (cropAspectRatio.title.length > 0) {
            Text(
                cropAspectRatio.title,
                color = outlineColor,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
