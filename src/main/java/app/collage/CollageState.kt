package app.collage

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import app.collage.selection.AspectProportion
import app.collage.selection.NumericProportion
import app.util.PreferencesStore

/**
 * The collage editor's state. The fields are read and written from Java as fields. Spacing and
 * corner radius start from the values kept at the last save; [onCreated] receives the path of the
 * saved collage.
 */
class CollageState(@JvmField var onCreated: (String) -> Any?) {
    /** Set to make the collage render itself and hand the bitmap over; cleared once it has. */
    @JvmField val visible: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val backgroundColor: MutableState<Color> = mutableStateOf(Color.White)
    @Suppress("UNCHECKED_CAST")
    @JvmField val collageType: MutableState<CollageType> = mutableStateOf(CollageType.defaultCollageCache.getValue() as CollageType)
    /** The settings tab shown. */
    @JvmField val count: MutableIntState = mutableIntStateOf(0)
    @JvmField val spacing: MutableFloatState = mutableFloatStateOf(saved("ui_collage_spacing"))
    @JvmField val cornerRadius: MutableFloatState = mutableFloatStateOf(saved("ui_collage_corner_radius"))
    /** The saved picture's size over the preview's. */
    @JvmField val elevation: MutableFloatState = mutableFloatStateOf(2f)
    @JvmField val scale: MutableState<AspectProportion> = mutableStateOf(NumericProportion(1f, 1f))
    @JvmField val pendingCollage: MutableState<Bitmap?> = mutableStateOf(null)

    @JvmName("updateBackgroundColor")
    fun updateBackgroundColor(color: Color) {
        backgroundColor.value = color
    }

    private fun saved(key: String): Float = PreferencesStore.getString(key)?.toFloatOrNull() ?: 0f
}
