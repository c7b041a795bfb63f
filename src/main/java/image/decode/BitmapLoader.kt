package image.decode

/** The longest side, in pixels, that collage photos are decoded to (set per layout). */
object BitmapLoader {
    @JvmStatic
    var maxSize = 1024
}
