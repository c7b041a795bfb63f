/*
 * Handles a single argument according to kind. Kind 0 takes a Bitmap, hides the collage, stores
 * the bitmap as the pending collage, and starts a GifDecodeTask on it whose result goes to a
 * ResultDispatcher. Every other kind takes a number and passes it to apply.
 */
package app.collage

import android.graphics.Bitmap
import app.decode.GifDecodeTask
import app.image.ImageSource
import app.image.ResultDispatcher
import uedf.ImageTask
import app.util.ColorSpaceHolder
import app.util.PreferencesStore

class CollageSettingsAdapter(private val collage: CollageState, private val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any =
        when (kind) {
            0 -> {
                val bitmap = arg as Bitmap
                collage.visible.value
                collage.visible.value = false
                collage.pendingCollage.value
                collage.pendingCollage.value = bitmap
                GifDecodeTask(ImageSource.fromBitmap(bitmap), ImageTask(collage, 2), 0)
                    .subscribeOn(ColorSpaceHolder.createDefaultColorSpace())
                    .observe(ResultDispatcher(collage, 1))
                Unit
            }
            // All kinds other than 0 share apply, which picks spacing for kind 1 and corner radius
            // otherwise. Every branch yields Unit.
            1 -> apply((arg as Number).toFloat())
            else -> apply((arg as Number).toFloat())
        }

    /** Applies/persists the spacing or corner-radius setting. */
    fun apply(value: Float) {
        if (kind == 1) {
            // The float is stored as its toString form, so 4f is saved as "4.0", before the state
            // value is updated.
            PreferencesStore.putString2("ui_collage_spacing", value.toString())
            collage.spacing.value
            collage.spacing.value = value
            Unit
        } else {
            PreferencesStore.putString2("ui_collage_corner_radius", value.toString())
            collage.cornerRadius.value
            collage.cornerRadius.value = value
            Unit
        }
    }
}
