/*
 * Maps a value by its kind. Kinds 0 and 1 treat the value as an Int index into the target list and
 * return null. Any other kind treats the value as a View and returns Unit.
 */
package app.collage.selection

import android.view.View
import app.widget.MeasuredWidthReceiver

class ViewWidthAdapter(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A value that is not an Int throws ClassCastException, and an index outside the
                // list throws.
                val index = value as Int
                when (kind) {
                    0 -> (target as List<*>)[index]
                    else -> (target as List<*>)[index]
                }
                return null
            }
            1 -> {
                val index = value as Int
                when (kind) {
                    0 -> (target as List<*>)[index]
                    else -> (target as List<*>)[index]
                }
                return null
            }
            else -> {
                // Passes the view's measured width on once it is known.
                val view = value as View
                // The target must be a MeasuredWidthReceiver, and it gets the width the view
                // reports right now.
                MeasuredWidthReceiver.onWidthMeasured(target as MeasuredWidthReceiver, view.measuredWidth)
                return Unit
            }
        }
    }
}
