package app.collage.anim

import androidx.compose.foundation.shape.CornerBasedShape

/** Animates the bottom-start corner radius toward `shape.bottomStart`. */
suspend fun CornerRadiusAnimations.animateBottomStart(shape: CornerBasedShape) {
    // A newer animateTo on this Animatable cancels this one mid-way.
    bottomStartRadius.animateTo(shape.bottomStart.toPx(size, density), animationSpec)
}
