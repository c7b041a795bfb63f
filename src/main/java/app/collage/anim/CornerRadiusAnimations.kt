package app.collage.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Corner-radius animations: the four corner radii as [Animatable] pixel
 * values, the 48dp reference [size] they are resolved against, and the
 * [density] and [animationSpec] used to run the animations. The radii start
 * at the corners of the given shape.
 */
class CornerRadiusAnimations(
    shape: RoundedCornerShape,
    val density: Density,
    val animationSpec: FiniteAnimationSpec<Float>,
) {
    /**
     * Corners resolve against a 48dp square. At density 2 that is 96px, so a 50% corner becomes
     * 48px.
     */
    val size = with(density) { Size(48.dp.toPx(), 48.dp.toPx()) }
    /**
     * Start values come from the given shape, so the first animation begins at its corners.
     */
    val topStartRadius = Animatable(shape.topStart.toPx(size, density))
    val topEndRadius = Animatable(shape.topEnd.toPx(size, density))
    val bottomStartRadius = Animatable(shape.bottomStart.toPx(size, density))
    val bottomEndRadius = Animatable(shape.bottomEnd.toPx(size, density))
}
