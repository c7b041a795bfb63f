/*
 * Shows a tappable grid of drawable thumbnails. GridImageLayout turns the list of ids into Image
 * children, adding a "+N" label when there are five or more. It hands them to ImageDrawLayout,
 * which places them with a measure policy built from the item count and the gap in pixels.
 */
package app.crop.aspect

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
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
    // An empty list draws nothing and gets no click handler.
    if (thumbnails.isNotEmpty()) {
        ImageDrawLayout(modifier.clickable { onClick?.invoke(thumbnails) }, thumbnails.size, gap) {
            // Up to four images are drawn; from five on, three and then "+N" (compiled:
            // AspectRatioSelectorLambda). Each item is a drawable resource id.
            val shown = if (thumbnails.size < 5) thumbnails else thumbnails.take(3)
            // Each item is cast to Number, so a non-numeric entry throws ClassCastException during
            // composition.
            shown.forEach { Image(painterResource((it as Number).toInt()), "Icon", contentScale = ContentScale.Crop) }
            if (thumbnails.size >= 5) {
                // For seven ids, three images show and the label reads "+4".
                Box(contentAlignment = Alignment.Center) { Text("+" + (thumbnails.size - 3), fontSize = 20.sp) }
            }
        }
    }
}

@Composable
fun ImageDrawLayout(modifier: Modifier = Modifier, count: Int, gap: Dp, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    val gapPx = with(density) {
        gap.roundToPx()
    }
    // The policy is rebuilt only when the count or the pixel gap changes, so a density change that
    // alters gapPx also yields a new policy.
    val measurePolicy = remember(count, gapPx) { TemplateListLoader(count, gapPx) }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
