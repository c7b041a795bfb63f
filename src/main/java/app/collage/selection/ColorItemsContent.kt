/*
 * Renders one tile in a row of preset colors. invoke takes colors[index], draws a square of that
 * color and shows an animated check mark when the tile matches selectedColor and no custom color
 * is held in selectedState. A tap runs a SwatchClickAction. That action reports the preset through
 * onSelect(false, color) and then clears selectedState, so on the next recomposition the check can
 * appear on the tapped tile.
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
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ColorDefaults
import app.common.ShapeDefaults

class ColorItemsContent(
    val size: Float,
    val selectedColor: ULong,
    val selectedState: MutableState<Color?>,
    val colors: List<Color>,
    val onSelect: (Boolean, Color?) -> Unit,
    val enabled: Boolean
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = colors[index]
        // Both sides are rebuilt as Color from packed ULong values. A non-null selectedState means
        // a custom color is in effect, and that hides the check on every preset, even one equal to
        // selectedColor.
        val isActive = Color(selectedColor) == Color(item.value) && selectedState.value == null

        // The corner radius is half the side, so a 48 tile gets 24dp corners and is drawn as a
        // circle.
        val shape = ShapeDefaults.rememberAnimatedShape(RoundedCornerShape((size / 2).dp))
        val baseModifier = Modifier
            .size(size.dp)
            .aspectRatio(1f)
            .background(color = Color(item.value), shape = shape)

        val onColorSelected = onSelect
        // The action is keyed on the callback, the item and enabled, so it is rebuilt only when
        // one of these changes. selectedState is not a key, so the remembered action keeps the
        // MutableState it first captured.
        val colorClickAction = remember(onColorSelected, item, enabled) {
            SwatchClickAction(onColorSelected, item.value, enabled, selectedState)
        }

        Box(
            modifier = baseModifier.clickable(onClick = colorClickAction),
            contentAlignment = Alignment.Center,
        ) {
            AnimatedVisibility(
                visible = isActive,
            ) {
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = ColorDefaults.contentColor(Color(item.value))
                )
            }
        }
    }
}
