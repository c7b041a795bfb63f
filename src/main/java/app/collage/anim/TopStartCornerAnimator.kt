package app.collage.anim

import androidx.compose.foundation.shape.CornerBasedShape

/**
 * Animates the top-start corner radius toward [shape]'s top-start corner,
 * suspending until the animation completes.
 */
suspend fun CornerRadiusAnimations.animateTopStart(shape: CornerBasedShape) {
    // The target uses the same size and density as the start values, so units match.
    topStartRadius.animateTo(shape.topStart.toPx(size, density), animationSpec)
}
