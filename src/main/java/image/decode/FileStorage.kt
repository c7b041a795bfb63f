package image.decode

import android.graphics.Matrix

object FileStorage {
    /**
     * The matrix that scales a bitmap of [bitmapWidth] x [bitmapHeight] to cover a frame of
     * [frameWidth] x [frameHeight] and centres it there (centre crop).
     */
    @JvmStatic
    fun fitMatrix(frameWidth: Float, frameHeight: Float, bitmapWidth: Float, bitmapHeight: Float): Matrix {
        val scale = maxOf(frameWidth / bitmapWidth, frameHeight / bitmapHeight)
        return Matrix().apply {
            setScale(scale, scale)
            postTranslate((frameWidth - bitmapWidth * scale) / 2f, (frameHeight - bitmapHeight * scale) / 2f)
        }
    }
}
