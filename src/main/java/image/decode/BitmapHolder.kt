package image.decode

import android.graphics.Bitmap
import coil3.Image
import coil3.toBitmap

/** The bitmap behind a decoded coil image. */
object BitmapHolder {
    fun unwrap(image: Image): Bitmap? = image.toBitmap()
}
