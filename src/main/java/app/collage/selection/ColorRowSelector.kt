package app.collage.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.action.ValueFactory

/**
 * Built on first read rather than when the file loads, then shared by every caller that keeps the
 * default palette.
 */
@Suppress("UNCHECKED_CAST")
val DefaultColors by lazy(ValueFactory(16) as () -> List<Color>)

/**
 * Composable helper that renders a row of selectable colors.
 *
 * It acts as a lightweight entry-point for choosing a color,
 * delegating all rendering and interaction logic to [ColorSelectionRow].
 *
 * @param color Currently selected color.
 * @param onValueChange Callback invoked when the user selects a new color.
 * @param selected Flag passed through to [ColorSelectionRow].
 * @param enabled Flag passed through to [ColorSelectionRow].
 * @param colors List of colors to display. If omitted, a default palette is used.
 * @param spacing Horizontal padding applied at the start and end of the row.
 */
@Composable
fun ColorRowSelector(
    color: Color,
    onValueChange: (Boolean, Color?) -> Unit,
    selected: Boolean = true,
    enabled: Boolean = true,
    colors: List<Color> = DefaultColors,
    spacing: Dp = 12.dp
) {
    // Delegates rendering and interaction logic to the shared ColorSelectionRow block
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the row fill the width left in the parent. Padding is horizontal only,
        // insetting the first and last colors by spacing.
        ColorSelectionRow(
            modifier = Modifier.weight(1f),
            colors = colors,
            selected = selected,
            userScrollEnabled = enabled,
            selectedState = color,
            onValueChange = onValueChange,
            contentPadding = PaddingValues(start = spacing, end = spacing, top = 0.dp, bottom = 0.dp)
        )
    }
}
