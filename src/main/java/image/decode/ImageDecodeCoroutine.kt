/*
 * Decodes a named image into a software ARGB_8888 bitmap through a Coil loader that is built once
 * with disk and memory caching and kept in FileDownloader.instance. The name joined with
 * FileDownloader.decodeSize keys both caches, so a memory hit skips the request.
 */
package image.decode

import android.content.Context
import android.graphics.Bitmap
import coil3.SingletonImageLoader
import coil3.memory.MemoryCache
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Size

internal suspend fun ImageDecodeCoroutine(
    context: Context,
    name: String
): Bitmap? {
    val imageLoader = FileDownloader.instance ?: SingletonImageLoader.get(context).newBuilder()
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()
    FileDownloader.instance = imageLoader
    val key = "$name${FileDownloader.decodeSize}ImageDecoder"
    val memoryCacheKey = MemoryCache.Key(key)
    val memoryCache = imageLoader.memoryCache
    // A bitmap already decoded for the same key is returned as is
    val cached = memoryCache?.get(memoryCacheKey)
        ?.image
        ?.let { BitmapHolder.unwrap(it) }
    if (cached != null) return cached

    val request = ImageRequest.Builder(context)
        .apply {
            // Disallowing hardware bitmaps keeps the result copyable in software.
            allowHardware(false)
            this.diskCacheKey(key)
            this.memoryCacheKey(key)
            this.memoryCacheKeyExtras(memoryCacheKey.extras)
            this.data(name)
            val sizePx = FileDownloader.decodeSize
            // The image is decoded to fit a square whose side is decodeSize.
            this.size(Size(sizePx, sizePx))
        }
        .build()

    val result = imageLoader.execute(request).image
    return (result?.let { BitmapHolder.unwrap(it) })?.run {
        // Other configs, such as RGB_565, are copied into an immutable ARGB_8888 bitmap.
        if (getConfig() != Bitmap.Config.ARGB_8888) {
            copy(Bitmap.Config.ARGB_8888, false)
        } else this
    }
}
