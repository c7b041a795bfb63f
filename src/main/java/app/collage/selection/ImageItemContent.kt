/*
 * Draws one square, tinted template preview for a lazy row cell and reports taps with the cell's
 * index and item. Selection comes from the collage type's stored index, and the caller's extra
 * modifier is appended last.
 */
package app.collage.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import app.collage.CollageType
import app.template.TemplateItem
import app.theme.ColorDefaults as Colors

class ImageItemContent(
    private val items: List<TemplateItem>,
    private val collageType: CollageType,
    private val tint: Color,
    private val shape: Shape,
    private val onClick: (Pair<Int, TemplateItem>) -> Unit,
    private val selectedModifier: @Composable (Boolean) -> Modifier,
) {
    /**
     * The scope parameter is never read; only index picks the item, and an index outside items
     * throws.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(LazyRow: LazyItemScope, index: Int) {
        val target: TemplateItem = items[index]
        val selectedIndex = collageType.index
        // A null index means nothing is selected, so no cell is highlighted. For example, a stored
        // index of 2 highlights only the cell at index 2.
        val isSelected: Boolean = selectedIndex != null && selectedIndex == index
        val uri = target.preview
        // The background is outermost, so it fills the final square with its own 6.dp rounded
        // shape. The later clip uses the supplied shape and affects only the image, the click area
        // and the selected modifier.
        AsyncImage(
            model = uri,
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(tint),
            contentDescription = null,
            modifier = Modifier.background(
                color = if (isSelected)
                    MaterialTheme.colorScheme.secondaryContainer
                else
                    Colors.DEFAULT, shape = RoundedCornerShape(6.dp)
            ).fillMaxHeight().aspectRatio(1.0F).clip(shape)
                .clickable { onClick(index to target) }
                .then(selectedModifier(isSelected)),
        )
    }
}
