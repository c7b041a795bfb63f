package app.collage.selection

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

suspend fun ScrollToSelectedColor(
    selectedColor: Color,
    listState: LazyListState,
    colors: List<Color>,
    colorState: MutableState<Color?>
) {
    // Cancellable; if the calling effect ends during the wait, no scroll happens.
    delay(250) // Short wait before scrolling

    // Read after the delay.
    val initialUserColor = colorState.value

    when {
        selectedColor == initialUserColor -> listState.scrollToItem(0)
        // Absent colors leave the position unchanged. The custom swatch comes first, so a
        // preset's item is one after its place in colors.
        selectedColor in colors -> listState.scrollToItem(colors.indexOf(selectedColor) + 1)
    }
}
