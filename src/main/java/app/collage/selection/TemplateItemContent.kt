/*
 * Draws one aspect-ratio option as a clickable card in a lazy row. The option equal to the current
 * selection gets the secondary container color. Each option becomes a CropAspectRatio using
 * localized labels, and the card shows that value.
 */
package app.collage.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dratefen.toolbox.R
import app.crop.aspect.CropAspectRatio
import app.crop.aspect.AspectRatioSelectionCard
import app.theme.ColorDefaults as Colors

class TemplateItemContent(
    private val items: List<AspectProportion>,
    private val selected: AspectProportion,
    private val onClick: (AspectProportion) -> Unit,
) {
    /**
     * The scope parameter is never read. The item is found only by index, so an index outside
     * items throws.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        LazyRow: LazyItemScope,
        index: Int,
    ) {
        val target: AspectProportion = items[index]
        // Highlighting uses equals against the one selected value, so every item equal to it is
        // highlighted.
        val isSelected = target == selected
        // The clip comes before the padding, so the rounded clip applies to the outer bounds. The
        // background and click area come after it and sit 5.dp inside the edges.
        val modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .padding(5.dp)
        val color = if (isSelected)
            MaterialTheme.colorScheme.secondaryContainer
        else
            Colors.DEFAULT
        Column(
            modifier = modifier
                .background(
                    color = color,
                    shape = RoundedCornerShape(6.dp)
                )
                .clickable { onClick(target) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The three labels are read from string resources while composing, so they follow the
            // current locale. toCropAspectRatio receives them ready to use.
            val cropAspectRatio: CropAspectRatio =
                target.toCropAspectRatio(
                    original = stringResource(R.string.original),
                    free = stringResource(R.string.free),
                    custom = stringResource(R.string.custom)
                )
            AspectRatioSelectionCard(
                outlineColor = MaterialTheme.colorScheme.onSurface,
                cropAspectRatio = cropAspectRatio,
            )
        }
    }
}
