package app.collage.anim

import androidx.compose.foundation.shape.CornerBasedShape

/** Animates the bottom-end corner radius toward `shape.bottomEnd`. */
suspend fun CornerRadiusAnimations.animateBottomEnd(shape: CornerBasedShape) {
    // The target is in pixels, and percentage corners become fractions of 48dp.
    bottomEndRadius.animateTo(shape.bottomEnd.toPx(size, density), animationSpec)
}
