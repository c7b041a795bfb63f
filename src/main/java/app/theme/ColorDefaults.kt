package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * The collage screen's palette: page and label colours, the unselected cell fill, and the tint
 * that stays readable on a colour swatch.
 */
object ColorDefaults {
    val backgroundColor = Color(0xFFF5F5F5)
    val textColor = Color(0xFF999999)
    val Transparent = Color.Transparent
    val LabelColor = Color(0xFF333333)
    val DEFAULT = Color(0xFFE8E8E8)

    /** Black on light colours, white on dark ones, passed through [transform] when given. */
    fun contentColor(color: Color, transform: ((Color) -> Color)? = null): Color {
        val base = if (color.luminance() > 0.5f) Color.Black else Color.White
        return transform?.invoke(base) ?: base
    }
}
