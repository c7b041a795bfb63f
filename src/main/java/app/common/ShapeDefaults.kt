package app.common

import androidx.compose.animation.core.spring
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.collage.anim.CornerRadiusAnimations
import app.collage.anim.animateCornerLoop
import app.channel.ShapeTarget
import kotlinx.coroutines.channels.Channel

object ShapeDefaults {
    /**
     * A shape whose four corners animate toward each new [shape] given on recomposition: the
     * shapes go through a channel to [animateCornerLoop], which drives [CornerRadiusAnimations].
     */
    @Composable
    fun rememberAnimatedShape(shape: RoundedCornerShape): Shape {
        val density = LocalDensity.current
        val animations = remember(density) { CornerRadiusAnimations(shape, density, spring()) }
        val shapes = remember { Channel<RoundedCornerShape>(Channel.UNLIMITED) }
        val target = remember(shapes) { ShapeTarget { shapes.trySend(it) } }
        SideEffect { target.setShape(shape) }
        LaunchedEffect(animations) { animateCornerLoop(shapes, animations) }
        return remember(animations) { AnimatedCornerShape(animations) }
    }
}

/** Reads the animated radii on every outline, each kept between 0 and half the height. */
private class AnimatedCornerShape(private val animations: CornerRadiusAnimations) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val max = size.height / 2
        return RoundedCornerShape(
            animations.topStartRadius.value.coerceIn(0f, max),
            animations.topEndRadius.value.coerceIn(0f, max),
            animations.bottomEndRadius.value.coerceIn(0f, max),
            animations.bottomStartRadius.value.coerceIn(0f, max),
        ).createOutline(size, layoutDirection, density)
    }
}
