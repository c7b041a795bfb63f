package app.crop.aspect

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun GridImageLayout(
    modifier: Modifier = Modifier,
    thumbnails: List<*>,
    gap: Dp = 2.dp,
    onClick: ((List<*>) -> Unit)? = null,
) {
    // An empty list draws nothing, so there is no click target.
    if (thumbnails.isNotEmpty()) {
        ImageDrawLayout(modifier.clickable { onClick?.invoke(thumbnails) }, thumbnails.size, gap, AspectRatioSelectorLambda(thumbnails))
    }
}

@Composable
fun ImageDrawLayout(modifier: Modifier = Modifier, count: Int, gap: Dp, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    // Gap rounded to whole pixels for the current density, e.g. 2.dp at density 2.0 gives 4 px.
    val gapPx = with(density) {
        gap.roundToPx()
    }
    // Rebuilt only when count or pixel gap changes.
    val measurePolicy = remember(count, gapPx) { CenteredRowMeasurePolicy(count, gapPx) }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
