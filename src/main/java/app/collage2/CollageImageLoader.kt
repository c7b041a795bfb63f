/*
 * Decodes a frame's photo on the IO dispatcher and then puts it into the frame. After that, any
 * saved view state is applied once and cleared.
 */
package app.collage2

import android.os.Bundle
import com.dratefen.toolbox.mvvm.compose.collages.view.FrameImageView
import image.decode.ImageDecodeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollageImageLoader (private val imageView: FrameImageView) {
    suspend fun load() {
        val filePath = imageView.photoItem.path ?: return
        if (filePath.isEmpty()) return
        // decode the photo off the main thread
        val bitmap = withContext(Dispatchers.IO) {
            ImageDecodeCoroutine(imageView.context, filePath)
        }
        imageView.bitmap = bitmap
        imageView.refresh()
        // The restore runs only after the new bitmap is set. Resetting savedState to Bundle.EMPTY
        // makes a later load skip it.
        if (imageView.savedState != Bundle.EMPTY) {
            imageView.restore(imageView.savedState)
            imageView.savedState = Bundle.EMPTY
        }
    }
}
