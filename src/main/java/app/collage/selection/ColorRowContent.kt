package app.collage.selection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * LazyListScope configurator that builds the content for a horizontally scrollable
 * row of color items.
 *
 * The configuration includes:
 * - A fixed leading item at the start of the row
 * - One item per color in [colors]
 *
 * This class is intended to be used as the content lambda of a LazyRow.
 *
 * @param spacing Spacing value passed to the items.
 * @param selectedColor Currently selected color.
 * @param selectedState Mutable state holding the currently selected [Color].
 * @param colors List of colors to render in the row.
 * @param onColorSelected Callback invoked when the user selects a new color.
 * @param withBorder Flag passed to the color items.
 */
internal class ColorRowContent(
    private val spacing: Dp,
    private val selectedColor: Color,
    private val selectedState: MutableState<Color?>,
    private val colors: List<Color>,
    private val onColorSelected: (Boolean, Color?) -> Unit,
    private val withBorder: Boolean
) : (LazyListScope) -> Unit {
    /**
     * Builds the LazyListScope content for the color row.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Colors are keyed by their ARGB value, so two equal colors in the list give a duplicate
        // key, which a lazy list rejects.
        with(lazyListScope) {

            // Leading item before the colors
            item {
                // The leading item takes list index 0, so colors[i] sits at list index i + 1, e.g.
                // the third color at index 3.
                ColorSwatchItem(spacing.value, onColorSelected, selectedState)(this)
            }

            // Dynamic color items
            items(
                count = colors.size,
                key = { index -> colors[index].toArgb() },
                contentType = { null }
            ) { index ->
                ColorItemsContent(
                    size = spacing.value,
                    selectedColor = selectedColor.value,
                    selectedState = selectedState,
                    colors = colors,
                    onSelect = onColorSelected,
                    enabled = withBorder
                )(this, index)
            }
        }
    }
}
