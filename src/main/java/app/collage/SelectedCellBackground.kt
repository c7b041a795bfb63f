package app.collage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.ColorDefaults

/**
 * Background modifier for a selectable item: a padded, rounded clip whose
 * fill is the theme's secondary-container colour when selected, otherwise
 * [ColorDefaults.Transparent].
 */
object SelectedCellBackground {
    /**
     * Padding comes before clip and background, so the 8dp inset stays unfilled and only the inner
     * area gets the 2dp-rounded fill.
     */
    @Composable
    operator fun invoke(selected: Boolean): Modifier =
        Modifier
            .padding(8.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(
                if (selected) MaterialTheme.colorScheme.secondaryContainer else ColorDefaults.Transparent,
            )
}
