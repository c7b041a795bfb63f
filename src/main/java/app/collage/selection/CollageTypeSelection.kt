package app.collage.selection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.collage.CollageType
import app.template.TemplateItem

/**
 * Composable for selecting a collage type from available options.
 *
 * It loads templates asynchronously, keeps the selection in sync with the
 * derived list of options, and shows the row only when there is more than one option.
 *
 * @param currentIndex Index used to derive the list of options.
 * @param value Currently selected [CollageType].
 * @param onValueChange Callback to update the selected template.
 * @param modifier Modifier for styling.
 * @param shape Shape for background container.
 * @param itemContent Content slot passed to the row.
 * @param state LazyListState controlling the row scroll.
 * @param color Color passed to the row.
 * @param contentPadding Padding around the row.
 */
@Composable
fun CollageTypeSelection(
    currentIndex: Int,
    value: CollageType,
    onValueChange: (CollageType) -> Unit,
    modifier: Modifier = Modifier, // modifier for styling
    shape: Shape = RectangleShape,
    itemContent: @Composable (Boolean) -> Modifier = { Modifier },
    state: LazyListState = rememberLazyListState(),
    color: Color = Color.Black,
    contentPadding: PaddingValues = PaddingValues(16.dp) // inner padding for the row
) {
    // Holds the loaded list of collage templates
    val templates = remember {
        // Held in remember, so the list survives recomposition and only changes when a new list is
        // stored here.
        mutableStateOf<List<TemplateItem>>(emptyList()) // empty until loading completes
    }

    // Loads the collage templates asynchronously when the context changes
    val context = LocalContext.current
    // Keyed on the context: restarts when the context changes and is cancelled when this leaves
    // composition.
    LaunchedEffect(context) {
        loadCollageTypes(context, templates)
    }

    // Derives the options shown in the row from the loaded templates and the index
    val items = remember(templates.value, currentIndex) {
        // A new derived state is built whenever the stored list or currentIndex changes, so it
        // never keeps reading an older index.
        derivedStateOf { templates.uiList(index = currentIndex) }
    }

    // Keeps the selected template in sync whenever the derived options change
    LaunchedEffect(items.value) {
        // Runs again each time the derived list changes by equality, not on every recomposition.
        items.syncSelection(value, currentIndex, onValueChange)
    }

    // Renders the row only when multiple collage options are available
    AnimatedVisibility(
        visible = items.value.size > 1,
    ) {
        // Zero or one option hides the row, animating in and out as the count crosses one.
        CollageTypeRow(
            modifier,
            state,
            contentPadding,
            items,
            value,
            color,
            shape,
            onValueChange,
            itemContent,
        )
    }
}
