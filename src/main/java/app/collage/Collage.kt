package app.collage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.viewinterop.AndroidView
import app.collage2.CollageLayout
import app.collage2.ShapeData
import com.dratefen.toolbox.mvvm.compose.collages.`CollageKt$Collage$2$1$invoke$lambda$10$lambda$9$$inlined$onDispose$1`

/**
 * The collage: the photos at [uris] placed into the frames of [collage]'s template, on
 * [backgroundColor], with [spacing] between frames and [cornerRadius] on their corners, shaped to
 * [ratio] (width over height). While [visible] is set it renders itself at [elevation] times its
 * size and hands the bitmap to [collageChange]. Nothing shows until a template is chosen.
 *
 * (Compiled in pieces: CollageComposable, CollageVisibilityContent, CollageViewFactory,
 * CollageUpdater, BackgroundColorUpdater, CollageBitmapSaver, CollageSyncSuspend.)
 */
@Composable
fun Collage(
    uris: List<String>,
    external: Modifier = Modifier,
    spacing: Float,
    cornerRadius: Float,
    backgroundColor: Color,
    collageChange: (Bitmap) -> Any?,
    visible: Boolean,
    collage: CollageType,
    ratio: Float,
    elevation: Float,
) {
    // Each photo goes into the frame at the same position (ViewActionTask case 1).
    val photoItems = remember(collage, uris) {
        collage.templateItem?.photoItemList?.mapIndexed { index, item ->
            (item as ShapeData).also { if (index < uris.size) it.path = uris[index] }
        } ?: emptyList()
    }
    val itemsState = remember { mutableStateOf(photoItems) }
    val typeState = remember { mutableStateOf(collage) }
    val changedState = remember { mutableStateOf(false) }
    // A new photo list or type marks the layout for rebuilding.
    LaunchedEffect(photoItems, collage) {
        if (photoItems != itemsState.value || typeState.value != collage) {
            changedState.value = true
            itemsState.value = photoItems
            typeState.value = collage
        }
    }
    val layoutState = remember { mutableStateOf<CollageLayout?>(null) }
    val bundleState = rememberSaveable { mutableStateOf(Bundle()) }
    val sizeState = remember { mutableIntStateOf(0) }
    val ratioState = remember { mutableFloatStateOf(0f) }
    val scaleState = remember { mutableFloatStateOf(0f) }

    AnimatedVisibility(visible = collage.templateItem != null, modifier = external) {
        BoxWithConstraints {
            val size = minOf(constraints.maxWidth, constraints.maxHeight)
            val (width, height) = calculateFittedSize(constraints, size, ratio)
            AndroidView(
                factory = { context ->
                    CollageLayout(context, itemsState.value).also {
                        layoutState.value = it
                        sizeState.intValue = size
                        ratioState.floatValue = ratio
                        scaleState.floatValue = elevation
                        it.backgroundColor = backgroundColor
                        it.layoutFrames(width, height, elevation, spacing, cornerRadius)
                    }
                },
                modifier = with(LocalDensity.current) { Modifier.size(width.toDp(), height.toDp()) },
                update = {
                    // Rebuilt only when the size, photos, ratio or scale changed.
                    if (sizeState.intValue != size || it.mPhotoItems != itemsState.value || changedState.value ||
                        ratioState.floatValue != ratio || scaleState.floatValue != elevation
                    ) {
                        changedState.value = false
                        it.mPhotoItems = itemsState.value
                        sizeState.intValue = size
                        ratioState.floatValue = ratio
                        scaleState.floatValue = elevation
                        it.layoutFrames(width, height, elevation, spacing, cornerRadius)
                    }
                },
            )
            // Frames take back their placement after a rebuild; it is saved when they go.
            DisposableEffect(layoutState.value) {
                layoutState.value?.frameViews?.forEach { it.savedState = bundleState.value }
                `CollageKt$Collage$2$1$invoke$lambda$10$lambda$9$$inlined$onDispose$1`(bundleState, layoutState)
            }
            SideEffect {
                layoutState.value?.let { layout ->
                    layout.backgroundColor = backgroundColor
                    layout.frameViews.forEach { it.setMargins(spacing, cornerRadius) }
                }
            }
            LaunchedEffect(layoutState.value, visible) {
                val layout = layoutState.value
                if (visible && layout != null) {
                    renderCollage(layout)?.let { collageChange(it) }
                }
            }
        }
    }
}

/**
 * The largest width x height of aspect [aspect] within a square of [size] (a whole square when
 * the aspect is not a positive number).
 */
fun calculateFittedSize(constraints: Constraints, size: Int, aspect: Float): Pair<Int, Int> {
    val side = minOf(size, constraints.maxWidth, constraints.maxHeight)
    return when {
        aspect <= 0f || aspect.isNaN() -> side to side
        aspect >= 1f -> side to (side / aspect).toInt()
        else -> (side * aspect).toInt() to side
    }
}

/**
 * The layout drawn at its scale: the background, then each frame that has a photo, in its own
 * layer clipped to its cell. Null when the layout has no size yet.
 */
private fun renderCollage(layout: CollageLayout): Bitmap? {
    val scale = layout.scale
    val width = (layout.columns * scale).toInt()
    val height = (layout.rows * scale).toInt()
    if (width < 1 || height < 1) return null
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(layout.backgroundColor.toArgb())
    for (frame in layout.frameViews) {
        val image = frame.bitmap ?: continue
        if (image.isRecycled) continue
        val left = (frame.left * scale).toInt().toFloat()
        val top = (frame.top * scale).toInt().toFloat()
        val frameWidth = (frame.width * scale).toInt()
        val frameHeight = (frame.height * scale).toInt()
        canvas.saveLayer(left, top, left + frameWidth, top + frameHeight, Paint())
        canvas.translate(left, top)
        canvas.clipRect(0, 0, frameWidth, frameHeight)
        frame.drawFrame(canvas)
        canvas.restore()
    }
    return bitmap
}
