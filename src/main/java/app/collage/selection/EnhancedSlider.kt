/*
 * Shows a whole-number slider from 0 to 50 with its current value printed centered above it. A
 * local float state mirrors the caller's value. Each drag writes that state first, so the label
 * follows the thumb, and then reports the new value to onValueChange.
 */
package app.collage.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.DecimalFormat

/**
 * Dragging to 23 sets the local state to 23f, the label shows 23, and onValueChange receives 23f;
 * if the caller then passes 23f back, the key is unchanged and the remembered state is kept.
 */
@Composable
fun EnhancedSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
) {
    // Keyed on value, so a new value from the caller moves the slider and the label.
    val sliderPosition = remember(value) { mutableFloatStateOf(value) }

    // Thumb and filled track share secondaryContainer, and the unfilled track uses secondary, all
    // read from the current theme.
    val sliderColors = SliderDefaults.colors(
            thumbColor = MaterialTheme.colorScheme.secondaryContainer,
            activeTrackColor = MaterialTheme.colorScheme.secondaryContainer,
            inactiveTrackColor = MaterialTheme.colorScheme.secondary
        )

    // Stacks the label row, spacer and slider top to bottom, aligned to the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(  modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top) {

             // At most one fraction digit; the slider stops on whole numbers, so none shows.
             Text(
                 text = DecimalFormat("###################.#").format(sliderPosition.floatValue),
                fontSize =14.sp
            )
        }
        // Keeps a 10dp gap between the label row and the slider.
        Spacer(modifier = Modifier.height(10.dp))
        // steps = 49 adds 49 stops between the ends: the 51 whole numbers 0..50.
        Slider(
            value = sliderPosition.floatValue,
            onValueChange = { sliderPosition.floatValue = it
                onValueChange(it)},
            modifier = Modifier.height(18.dp),
            valueRange = 0f..50f,
            steps = 49,
            colors = sliderColors
        )

    }
}
