package com.dratefen.toolbox.mvvm.compose.collages.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import app.collage2.CollageImageLoader
import app.collage2.ShapeData
import app.collage2.ShapeState
import app.collage2.ShapeTag
import image.decode.FileStorage
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * One frame of a collage: the photo of [photoItem], centre-cropped into the frame, clipped to a
 * rounded rectangle inset by the spacing. One finger pans the photo, two zoom it, a long press
 * drags it onto another frame to swap the two. The photo is loaded once the view is attached.
 *
 * Two matrices place the photo: [mImageMatrix] on screen and [mScaleMatrix] in the saved picture,
 * which is [mOutputScale] times as large.
 */
@SuppressLint("ViewConstructor")
class FrameImageView(context: Context, @JvmField val photoItem: ShapeData) : View(context) {
    @JvmField var mViewWidth = 0f
    @JvmField var mViewHeight = 0f
    @JvmField var mOutputScale = 1f
    @JvmField var mSpace = 0f
    @JvmField var mCorner = 0f
    @JvmField var mBackgroundColor = Color.TRANSPARENT
    @JvmField val mImageMatrix = Matrix()
    @JvmField val mScaleMatrix = Matrix()
    var shapeState = ShapeState()
    /** Frame state to apply once the photo has loaded (Bundle.EMPTY: none). */
    var savedState: Bundle = Bundle.EMPTY
    /** The frame's own area, for hit tests in its coordinates. */
    val bounds: RectF
        get() = RectF(0f, 0f, mViewWidth, mViewHeight)

    var bitmap: Bitmap? = null
        set(value) {
            field = value
            fit()
        }

    private var imageClickListener: ShapeTag? = null
    private var originalLayoutParams: RelativeLayout.LayoutParams? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val clip = Path()
    private var loading: Job? = null
    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onLongPress(e: MotionEvent) {
            startDragAndDrop(ClipData.newPlainText("frame", photoItem.path ?: ""), DragShadowBuilder(this@FrameImageView), this@FrameImageView, 0)
        }
    })

    fun setMargins(space: Float, corner: Float) {
        mSpace = space
        mCorner = corner
        invalidate()
    }

    fun setOnImageClickListener(listener: ShapeTag) {
        imageClickListener = listener
    }

    fun setOriginalLayoutParams(params: RelativeLayout.LayoutParams) {
        originalLayoutParams = params
    }

    fun refresh() {
        invalidate()
    }

    /** Puts back the photo placement saved under this frame's index, if the frame kept its size. */
    fun restore(state: Bundle) {
        val i = photoItem.index
        val image = state.getFloatArray("mImageMatrix_$i") ?: return
        val scaled = state.getFloatArray("mScaleMatrix_$i") ?: return
        if (state.getFloat("mViewWidth_$i") != mViewWidth || state.getFloat("mViewHeight_$i") != mViewHeight ||
            state.getFloat("mOutputScale_$i") != mOutputScale
        ) return
        mImageMatrix.setValues(image)
        mScaleMatrix.setValues(scaled)
        shapeState.setMatrices(mImageMatrix, mScaleMatrix)
        invalidate()
    }

    /** Draws the frame at the saved picture's scale, at the canvas origin. */
    fun drawFrame(canvas: Canvas) {
        draw(canvas, mScaleMatrix, mOutputScale)
    }

    override fun onDraw(canvas: Canvas) {
        draw(canvas, mImageMatrix, 1f)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loading = MainScope().launch { CollageImageLoader(this@FrameImageView).load() }
    }

    override fun onDetachedFromWindow() {
        loading?.cancel()
        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestures.onTouchEvent(event)
        val state = shapeState
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                state.savedMatrix.set(mImageMatrix)
                state.scaleMatrixCopy.set(mScaleMatrix)
                state.origin.set(event.x, event.y)
                state.mode = 1
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                state.scale = ShapeState.distance(event)
                if (state.scale > 10f) {
                    state.savedMatrix.set(mImageMatrix)
                    state.scaleMatrixCopy.set(mScaleMatrix)
                    state.center.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                    state.mode = 2
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (state.mode == 1) {
                    val dx = event.x - state.origin.x
                    val dy = event.y - state.origin.y
                    mImageMatrix.set(state.savedMatrix)
                    mImageMatrix.postTranslate(dx, dy)
                    mScaleMatrix.set(state.scaleMatrixCopy)
                    mScaleMatrix.postTranslate(dx * mOutputScale, dy * mOutputScale)
                } else if (state.mode == 2 && event.pointerCount > 1) {
                    val factor = ShapeState.distance(event) / state.scale
                    mImageMatrix.set(state.savedMatrix)
                    mImageMatrix.postScale(factor, factor, state.center.x, state.center.y)
                    mScaleMatrix.set(state.scaleMatrixCopy)
                    mScaleMatrix.postScale(factor, factor, state.center.x * mOutputScale, state.center.y * mOutputScale)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> state.mode = 0
        }
        return true
    }

    /** Centre-crops the photo into the frame, on screen and at the saved picture's scale. */
    private fun fit() {
        val image = bitmap ?: return
        mImageMatrix.set(FileStorage.fitMatrix(mViewWidth, mViewHeight, image.width.toFloat(), image.height.toFloat()))
        mScaleMatrix.set(
            FileStorage.fitMatrix(mViewWidth * mOutputScale, mViewHeight * mOutputScale, image.width.toFloat(), image.height.toFloat())
        )
        shapeState.setMatrices(mImageMatrix, mScaleMatrix)
    }

    /**
     * The photo clipped to the frame less the spacing, at [k] times the screen size: a full
     * spacing on the collage's outer edges, half of it toward a neighbour.
     */
    private fun draw(canvas: Canvas, matrix: Matrix, k: Float) {
        val image = bitmap ?: return
        if (image.isRecycled) return
        val space = mSpace * k
        val rect = photoItem.rect
        val area = RectF(
            if (rect.left == 0f) space else space / 2,
            if (rect.top == 0f) space else space / 2,
            mViewWidth * k - if (rect.right == 1f) space else space / 2,
            mViewHeight * k - if (rect.bottom == 1f) space else space / 2,
        )
        clip.reset()
        clip.addRoundRect(area, mCorner * k, mCorner * k, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        canvas.drawBitmap(image, matrix, paint)
        canvas.restore()
    }
}
