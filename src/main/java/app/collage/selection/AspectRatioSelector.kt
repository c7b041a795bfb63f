package app.collage.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import app.crop.aspect.AspectRatio
import app.crop.aspect.CropAspectRatio
import app.shape.ShapeHelper
import fade.modifier.fade
import image.decode.NumberFormatter

/**
 * A row of aspect ratios to pick from (compiled: CollageSelectionKt.AspectRatioSelector). A tap
 * anywhere clears focus; the row fades at its edges while it can scroll.
 */
@Composable
fun AspectRatioSelector(
    modifier: Modifier = Modifier,
    initialRatio: AspectProportion = NumericProportion(1f, 1f),
    contentPadding: PaddingValues = PaddingValues(
        start = 12.dp,
        top = 4.dp,
        end = WindowInsets.navigationBars.asPaddingValues().calculateEndPadding(LocalLayoutDirection.current) + 12.dp,
        bottom = 4.dp,
    ),
    onAspectRatioChange: (AspectProportion) -> Unit,
    @Suppress("UNCHECKED_CAST")
    ratios: List<AspectProportion> = remember { AspectProportion.defaults.getValue() as List<AspectProportion> },
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier.pointerInput(Unit) { FocusClearTapHandler(focusManager)(this) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val listState = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fade(listState),
            state = listState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items(ratios.size) { index ->
                TemplateItemContent(ratios, initialRatio, onAspectRatioChange)(this, index)
            }
        }
    }
}

/**
 * Original and Free map to an unspecified ratio with the caller's labels; any other proportion
 * gets a "width:height" label and the ratio width / height (16 and 9 give "16:9", about 1.778).
 */
fun AspectProportion.toCropAspectRatio(original: String, free: String, custom: String): CropAspectRatio =
    when (this) {
        is OriginalProportion -> CropAspectRatio(original, ShapeHelper.createShape(AspectRatio.Unspecified), AspectRatio.Unspecified)
        is FreeProportion -> CropAspectRatio(free, ShapeHelper.createShape(AspectRatio.Unspecified), AspectRatio.Unspecified)
        else -> {
            val label = NumberFormatter.format(widthProportion.toString()) + ":" + NumberFormatter.format(heightProportion.toString())
            val ratio = AspectRatio(widthProportion / heightProportion)
            CropAspectRatio(label, ShapeHelper.createShape(ratio), ratio)
        }
    }
