package app.collage.anim

import androidx.compose.foundation.shape.CornerBasedShape

/** Animates the top-end corner radius toward `shape.topEnd`. */
suspend fun CornerRadiusAnimations.animateTopEnd(shape: CornerBasedShape) {
    // Suspends until the animation finishes or its coroutine is cancelled.
    topEndRadius.animateTo(shape.topEnd.toPx(size, density), animationSpec)
}
