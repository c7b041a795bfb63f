package app.collage.anim

import androidx.compose.foundation.shape.RoundedCornerShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Consumer loop: takes the next incoming shape from [shapes], replaces it
 * with one further pending shape if one is already queued, and launches a
 * child coroutine that animates all four corners toward it.
 */
suspend fun CoroutineScope.animateCornerLoop(
    shapes: ReceiveChannel<RoundedCornerShape>,
    animations: CornerRadiusAnimations,
) {
    // The loop ends only when the channel is closed.
    for (incoming in shapes) {
        var shape = incoming
        // prefer the next queued shape, if any
        shapes.tryReceive().getOrNull()?.let { shape = it }
        // Launching returns at once, so consumption continues. A newer shape's animateTo
        // interrupts older ones per corner.
        launch {
            coroutineScope {
                launch { animations.animateTopStart(shape) }
                launch { animations.animateTopEnd(shape) }
                launch { animations.animateBottomStart(shape) }
                launch { animations.animateBottomEnd(shape) }
            }
        }
    }
}
