/*
 * Decodes a model into a resource in one of three ways chosen by kind. Kind 0 delegates to another
 * decoder and wraps its result with the resources in extra. Kind 1 loads a resource Uri and passes
 * the drawable to u787_2.ԭ with the bitmap pool in extra. Any other kind reads an InputStream
 * through a pooled ParserState and hands it to the wrapped stream decoder. handles follows the
 * same kind split.
 */
package app.imageload

import android.content.ContentResolver
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import app.buffer.ParserState
import app.buffer.StateCallback
import app.decode.DataDecoder
import app.decode.DecodeOptions
import app.pool.BufferPool
import app.pool.CanvasBitmapPool
import app.resource.ResourceHandle
import app.tasks.BitstreamDecoder
import app.uri.DrawableFuture
import app.uri.UriLoader
import app.util2.MultiHolder
import java.io.InputStream
import kotlin.jvm.internal.u787_2

class CompositeModelLoader(val kind:Int/* 0: wrapped decoder, 1: resource uri, otherwise: input stream */, val wrapped:Any, val extra:Any/* resources, bitmap pool or buffer pool */) : DataDecoder {
    /**
     * Builds the kind 0 form, with resources as extra.
     */
    constructor(resources: Resources, loader: DataDecoder):this(kind = 0, wrapped = loader, resources)

    override fun decode(model: Any, width: Int, height: Int, options: DecodeOptions): ResourceHandle? {
        return when(kind){
            // A null from the wrapped decoder stays null; it is not wrapped.
            0-> (wrapped as DataDecoder).decode(model,width,height,options)?.let { DrawableBitmapResource(extra as Resources, it) }
            // The model must be a Uri and the loader result a DrawableFuture, or the casts throw.
            1-> (model as Uri).let { (wrapped as UriLoader).load(it) }?.let{ u787_2.ԭ(extra as CanvasBitmapPool, (it as DrawableFuture).get() as Drawable, width, height) }
            else-> {
                val inputStream = model as InputStream
                var closeSource= false
                // An already markable stream is reused as is. Only a wrapper made here sets
                // closeSource, so the caller's own stream is never released by this method.
                val markableInputStream = if (inputStream is MarkableInputStream) inputStream else MarkableInputStream(inputStream, extra as BufferPool).also{closeSource=true}
                val ioInfoPool = ParserState.pool
                // The shared pool is locked for poll and offer alike, and an empty pool yields a
                // fresh ParserState.
                val ioInfo=synchronized(ioInfoPool) { ioInfoPool.poll()?:ParserState() }.apply{source = markableInputStream}
                val bitstreamState= StateCallback(ioInfo)
                val holder = MultiHolder(5, markableInputStream, ioInfo)
                try{
                    val bitstreamDecoder= wrapped as StreamImageDecoder
                    bitstreamDecoder.decode(BitstreamDecoder(bitstreamDecoder.instance,bitstreamState,bitstreamDecoder.extra),width, height, options, holder)
                }finally{
                    // Clearing both references before returning the state to the pool keeps the
                    // pooled object from holding this stream. The finally block returns it even
                    // when decoding throws.
                    ioInfo.target = null
                    ioInfo.source= null
                    synchronized(ioInfoPool) { ioInfoPool.offer(ioInfo) }
                    if(closeSource) markableInputStream.release()
                }
            }
        }
    }

    override fun handles(model: Any, options: DecodeOptions): Boolean = when(kind){
        0-> (wrapped as DataDecoder).handles(model,options)
        // Kind 1 accepts only android.resource Uris. Other kinds accept any model.
        1-> (model as Uri).scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
        else-> true
    }

}
