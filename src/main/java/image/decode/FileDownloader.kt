package image.decode

import coil3.ImageLoader

/** The image loader that [ImageDecodeCoroutine] keeps for its caches, and the decode size. */
object FileDownloader {
    var instance: ImageLoader? = null

    val decodeSize: Int
        get() = BitmapLoader.maxSize
}
