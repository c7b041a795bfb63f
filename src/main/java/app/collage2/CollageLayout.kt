/*
 * Builds a collage as a RelativeLayout with one FrameImageView per ShapeData. layoutFrames must be
 * called to fill it, and it first discards any earlier frames. Each shape's fractional rect is
 * multiplied by columns and rows to get the frame's pixel bounds, which are applied as size and
 * margins. Each frame is also given fit matrices for its current bitmap, a ShapeState and the
 * layout's click listener. CollageDragListener reads frameViews, columns and rows back from this
 * layout.
 */
package app.collage2

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.widget.RelativeLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.dratefen.toolbox.mvvm.compose.collages.view.FrameImageView
import image.decode.BitmapLoader
import image.decode.FileStorage

@SuppressLint("ViewConstructor")
class CollageLayout(context: Context, var mPhotoItems :  List<ShapeData>)
            : RelativeLayout(context), ShapeTag
    {
       // A single listener instance is shared by all frames, and it keeps a reference back to this
       // layout.
       private val dragListener = CollageDragListener(this)
       @JvmField val frameViews = ArrayList<FrameImageView>()
        // columns and rows are the factors that rect fractions are multiplied by; they change only
        // through layoutFrames.
        var columns = 0
        private set
        var rows = 0
        private set

        var scale = 1.0f
        private set
        // The setter pushes the colour to the view and redraws.
        var backgroundColor : Color = Color.White
            set(value) {
                field = value
                setBackgroundColor(value.toArgb())
                invalidate()
            }

    init  { setLayerType(LAYER_TYPE_HARDWARE, null)}

    fun layoutFrames(cols: Int, rows: Int, scale: Float, marginHor: Float, marginVer: Float) {
        this.frameViews.clear()
        this.removeAllViews()
        // With fewer than one column or row, the layout stays empty and columns, rows and scale
        // keep their old values.
        if (cols < 1 || rows < 1) return

        setBackgroundColor(backgroundColor.toArgb())

        this.columns = cols
        this.rows = rows
        this.scale = scale
        frameViews.clear()
        // few photos on a device with more than 1 GB of memory allow larger bitmaps
        val bitmapMaxSize = if (mPhotoItems.size > 4)
                            1024
                        else {
                            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                            val info = ActivityManager.MemoryInfo()
                            manager.getMemoryInfo(info)
                            val totalMem = info.totalMem
                            // totalMem is in bytes, so this divides it down to MB. Examples: 900
                            // MB gives 1024, 3 GB gives 1600, and an unknown 0 gives 1600.
                            if (totalMem > 0L && totalMem / 1048576.0 <= 1024.0) 1024 else 1600
                        }

        // This is set before the loop so it is in place before any frame is created.
        BitmapLoader.maxSize = bitmapMaxSize

        for (pItem in mPhotoItems)
        {
            val frameView = FrameImageView(context, pItem)

            fun boundsOf() : Array<Int> {
                val colsF = this.columns.toFloat()
                val rowsF = this.rows.toFloat()
                val rect = pItem.rect
                val x = (rect.left * colsF).toInt()
                val y = (rect.top * rowsF).toInt()
                // A right or bottom edge at exactly 1 reaches the layout edge with no rounding
                // gap. Example: columns 1000 and left 0.667 give x 667 and w 333. Other widths are
                // rounded: 0.333 * 1000 + 0.5 gives 333.
                val w = if (rect.right == 1f) colsF.toInt() - x else (rect.width() * colsF + 0.5f).toInt()
                val h = if (rect.bottom == 1f) rowsF.toInt() - y else (rect.height() * rowsF + 0.5f).toInt()
                return arrayOf(x,y,w,h)
            }

            val bounds= boundsOf()
            val (frameWidth, frameHeight) = bounds[2].toFloat() to bounds[3].toFloat()
            frameView.mViewWidth = frameWidth
            frameView.mViewHeight = frameHeight
            frameView.mOutputScale = scale
            frameView.mSpace = marginHor
            frameView.mCorner = marginVer

            val bm = frameView.bitmap
            val matrix = frameView.mScaleMatrix
            val savedMatrix = frameView.mImageMatrix
            // Without a bitmap, both matrices are left as they are. mImageMatrix fits the bitmap
            // into the frame, and mScaleMatrix fits it into the frame enlarged by the output
            // scale.
            if (bm != null){
                savedMatrix.set( FileStorage.fitMatrix(frameWidth, frameHeight, bm.width.toFloat(), bm.height.toFloat()))
                matrix.set ( FileStorage.fitMatrix(frameWidth * scale, frameHeight * scale, bm.width.toFloat(), bm.height.toFloat()))
            }

            val shapeState = ShapeState()
            frameView.shapeState = shapeState
            shapeState.setMatrices(savedMatrix, matrix)
            shapeState.zoom = scale
            shapeState.flipped = true
            frameView.setMargins(  frameView.mSpace, frameView.mCorner )
            frameView.setOnImageClickListener(this)
            // photos can be swapped by dragging only when there is more than one frame
            if (this.mPhotoItems.size > 1) frameView.setOnDragListener(dragListener)

            // The frame is positioned only by its left and top margins within the RelativeLayout,
            // and its size comes from the computed bounds.
            val _layoutParams = RelativeLayout.LayoutParams(bounds[2], bounds[3])
            _layoutParams.leftMargin = bounds[0]
            _layoutParams.topMargin  = bounds[1]

            frameView.setOriginalLayoutParams(_layoutParams)
            this@CollageLayout.addView(frameView, _layoutParams)
            frameViews.add(frameView)
        }


    }
}
