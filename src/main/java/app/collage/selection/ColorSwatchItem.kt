/*
 * Renders the custom-color tile that sits beside the preset tiles. It is filled with the color
 * held in selectedState, or with the theme's primary color when none is held, and it shows a
 * palette icon tinted through ColorDefaults.contentColor. A tap calls onSelect(true, null). The
 * preset tiles always pass false, so the callback can tell this request apart from a preset
 * choice. This tile only reads selectedState; clearing it is left to SwatchClickAction.
 */
package app.collage.selection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.common.ShapeDefaults
import app.theme.ColorDefaults

class ColorSwatchItem(
    val size: Float,
    val onSelect: (Boolean, Color?) -> Unit,
    val selectedState: MutableState<Color?>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Null means no custom color is active. The primary-color fallback only paints the tile
        // and does not count as active.
        val swatchColor: Color = selectedState.value ?: MaterialTheme.colorScheme.primary
        val isPickerActive = selectedState.value != null

        // Half-side corners make the tile a circle, matching the preset tiles.
        val shape = ShapeDefaults.rememberAnimatedShape(RoundedCornerShape((size / 2).dp))
        val baseModifier = Modifier
            .size(size.dp)
            .aspectRatio(1f)
            .background(color = swatchColor, shape = shape)

        val onColorSelected = onSelect
        // Keyed only on onSelect, so the lambda is rebuilt only when the callback changes.
        val colorClickAction = remember(onColorSelected) {
            { onColorSelected(true, null) }
        }

        Box(
            modifier = baseModifier.clickable(onClick = colorClickAction),
            contentAlignment = Alignment.Center,
        ) {
            // The identity transform is remembered so the same instance reaches contentColor on
            // every recomposition.
            val tintTransform = remember { { color: Color -> color } }
            Icon(
                imageVector = Icons.Rounded.Palette,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ColorDefaults.contentColor(swatchColor, tintTransform),
            )

            AnimatedVisibility(
                visible = isPickerActive,
            ) { }
        }
    }
}
