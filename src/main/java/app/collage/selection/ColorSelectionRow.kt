/*
 * Renders a full-width, 64dp-high scrolling row of color choices and passes taps to onValueChange.
 * A selected color missing from colors is copied into a remembered state. That state and the
 * shared list state go to ScrollToSelectedColor once, on first composition, and to ColorRowContent
 * on every composition, which builds the row's items.
 */
package app.collage.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import fade.modifier.fade

@Composable
fun ColorSelectionRow(
    modifier: Modifier = Modifier,
    @Suppress("UNCHECKED_CAST")
    colors: List<Color> = SelectionDefaults.lazyDefault.getValue() as List<Color>,
    selected: Boolean = false,
    userScrollEnabled: Boolean = true,
    selectedState: Color,
    onValueChange: (Boolean, Color?) -> Unit,
    contentPadding: PaddingValues = PaddingValues()
){
    // Null until a selection outside colors arrives; a later selection inside colors leaves the
    // old value in place.
    val scrollStateValue = remember { mutableStateOf<Color?>(null) }

    val lazyListState = rememberLazyListState()


    LaunchedEffect(selectedState) {
        if (selectedState !in colors) scrollStateValue.value = selectedState
    }

    // Keyed on Unit, so this runs only on first composition; later changes to selectedState do not
    // start it again.
    LaunchedEffect(Unit) {
        ScrollToSelectedColor(selectedState, lazyListState, colors, scrollStateValue)
    }

    val containerModifier =
        modifier
            .fillMaxWidth()
            .height(64.dp)
            .fade(lazyListState)

    LazyRow(
        state = lazyListState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = userScrollEnabled,
        modifier = containerModifier,
    ) {
        // The returned content is invoked with the row's LazyListScope as receiver, which is how
        // its items are added; selected only sets withBorder.
        ColorRowContent(
            spacing = 42.dp ,
            selectedColor = selectedState,
            selectedState = scrollStateValue,
            colors = colors,
            onColorSelected = onValueChange,
            withBorder = selected
        ).invoke(this)
    }
}
