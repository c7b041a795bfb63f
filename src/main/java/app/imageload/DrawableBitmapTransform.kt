/*
 * Runs a bitmap transform on a drawable resource. The drawable is passed to u787_2.ԭ with the
 * bitmap pool, the delegate transforms the result, and that result is wrapped back as a drawable
 * resource.
 */
package app.imageload

import android.graphics.drawable.Drawable
import app.decode.ResourceTransform
import app.resource.ResourceHandle
import java.security.MessageDigest
import kotlin.jvm.internal.u787_2

class DrawableBitmapTransform(val delegate: ResourceTransform, val throwIfUnconvertible: Boolean) : ResourceTransform {

    /**
     * Equality and hash use only the delegate, so throwIfUnconvertible is ignored.
     */
    override fun equals(other: Any?): Boolean = if (other is DrawableBitmapTransform) delegate == other.delegate else false

    override fun hashCode(): Int = delegate.hashCode()

    override fun transform(context: com.bumptech.glide.u588_2, resource: ResourceHandle, width: Int, height: Int): ResourceHandle {
        val bitmapPool = com.bumptech.glide.u528_2.Ԩ(context).Ϳ
        val drawable = resource.get() as Drawable
        // A null conversion either throws or returns the original resource unchanged.
        val bitmap = u787_2.ԭ(bitmapPool, drawable, width, height) ?: return if (throwIfUnconvertible) throw IllegalArgumentException("Unable to convert $drawable to a Bitmap") else resource
        val transformed: ResourceHandle = delegate.transform(context, bitmap, width, height)
        // If the delegate hands back the same handle, nothing changed. The intermediate bitmap is
        // recycled and the original drawable is kept.
        return if (transformed == bitmap) {
            transformed.recycle()
            resource
        } else DrawableBitmapResource(context.resources, transformed)
    }

    override fun updateDiskCacheKey(digest: MessageDigest) = delegate.updateDiskCacheKey(digest)
}
