package app.shape

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import app.crop.aspect.AspectRatio
import kotlinx.coroutines.sync.Semaphore
import functional.callback.Callback1
import functional.callback.Callback3

/**
 * Shared lambda body; [kind] selects which one runs:
 *  0 - adds to the path a rect at the origin fitted to the aspect ratio in [value],
 *  1 - passes the throwable on to the callback in [value],
 *  else - releases [value].
 */
class ShapeAndHandlerLambda(val value: Any, val kind: Int) : Callback3<Any?, Any?, Any?, Any?>{
    // Callback3<Any?, Any?, Any?>
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) : Any? {
        return when(kind) {
            0 -> {
                // The value must match the kind, or these casts throw ClassCastException.
                value as AspectRatio
                p1 as Path
                p2 as Size
                val widthPx = p2.width
                val heightPx = p2.height
                val factor = value.value
                val newSize = if (value != AspectRatio.Unspecified) {
                    // A ratio above 1 keeps the full width and derives the height: factor 2 on a
                    // 400x400 size gives 400x200. Otherwise the height is kept: factor 0.5 gives
                    // 200x400.
                    if (factor > 1f) {
                        Size(widthPx, widthPx / factor)
                    } else {
                        Size(factor * heightPx, heightPx)
                    }
                } else {
                    Size(widthPx, heightPx)
                }

                // The rect always starts at the origin, not centred.
                p1.addRect(Rect(Offset.Zero, newSize))
                Unit
            }
            1 -> {
                value as Callback1<Throwable, Any?>
                p1 as Throwable
                value.invoke(p1)
                Unit
            }
            else -> {
                value as Semaphore
                value.release()
                Unit
            }
        }
    }
}
