/*
 * Handles drops in a collage by swapping the photos of two frames. On a drop, the point is moved
 * from the target frame's own coordinates into layout coordinates, using that frame's fractional
 * rect scaled by the layout's columns and rows. The frames in CollageLayout.frameViews are then
 * scanned from last to first for a hit. If the hit is a frame other than the dragged one, the two
 * frames exchange bitmaps and photo paths and both are refreshed.
 */
package app.collage2

import android.graphics.PointF
import android.view.DragEvent
import android.view.View
import com.dratefen.toolbox.mvvm.compose.collages.view.FrameImageView

class CollageDragListener(private val layout: CollageLayout) : View.OnDragListener {

    override fun onDrag(v: View, event: DragEvent): Boolean {

        if (event.action == DragEvent.ACTION_DROP) {
            val targetFrame = v as FrameImageView
            val dragged = event.localState as FrameImageView

            // position of touch point in the RelativeLayout
            val cols = layout.columns
            val rows = layout.rows

            // Example: with columns 1000, rows 800, a target rect at left 0.5 and top 0.25, and a
            // drop at (30, 40), this gives xPos 530 and yPos 240. The frame offset is truncated to
            // Int before event.x is added.
            val xPos = (cols * targetFrame.photoItem.rect.left).toInt() + event.x
            val yPos = (rows * targetFrame.photoItem.rect.top).toInt() + event.y

            // find the topmost frame under the drop point
            var targetView: FrameImageView? = null
            // Going from the end finds the most recently added frame first, which is the one on
            // top.
            var i = layout.frameViews.size - 1
            while (i >= 0) {

                val frameView = layout.frameViews[i]
                val rect = frameView.bounds
                // The layout point is moved back into this frame's local coordinates; in the
                // example, a frame at left 0.5 and top 0 gets (30, 240).
                val point = PointF(xPos - cols * frameView.photoItem.rect.left, yPos - rows * frameView.photoItem.rect.top)
                if (com.bumptech.glide.u52a.ޅ(rect, point)) {
                    // If the first hit is the dragged frame itself, the loop still stops,
                    // targetView stays null, and nothing is swapped.
                    if (frameView !== dragged) targetView = frameView
                    break
                }
                i--
            }

            // no target view found
            if (targetView == null) return true

            // swap images
            val draggedPath = (dragged.photoItem.path ?: "")
            val targetPath = (targetView.photoItem.path ?: "")
            // Equal paths, including both being null or empty, mean the frames show the same
            // photo, so no swap is made.
            if (draggedPath != targetPath) {

                // If either frame has no bitmap, the handler returns early and changes neither
                // frame.
                val bitmap1 = targetView.bitmap ?: return true
                val bitmap2 = dragged.bitmap ?: return true

                dragged.bitmap = bitmap1
                targetView.bitmap = bitmap2

                // Paths are swapped along with the bitmaps so that each photoItem keeps describing
                // the image its frame shows.
                val dd = dragged.photoItem.path
                dragged.photoItem.path = targetView.photoItem.path
                targetView.photoItem.path = dd

                targetView.refresh()
                dragged.refresh()
            }
        }

        // true indicates that the event was handled
        return true
    }
}
