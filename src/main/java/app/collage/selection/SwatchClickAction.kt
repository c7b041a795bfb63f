/*
 * Handles a tap on a preset tile by reporting the color with alpha chosen by enabled, then
 * clearing the custom color.
 */
package app.collage.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class SwatchClickAction(
    val onSelect: (Boolean, Color?) -> Unit,
    val color: ULong,
    val enabled: Boolean,
    val selectedState: MutableState<Color?>
) : () -> Unit {
    override fun invoke() {
        // When enabled, the preset's own alpha is kept. Otherwise alpha is forced to 1, so a
        // half-transparent preset is reported as opaque.
        val opacity = if (enabled) Color(color).alpha else 1f
        onSelect(false, Color(color).copy(alpha = opacity))
        selectedState.value = null
    }
}
