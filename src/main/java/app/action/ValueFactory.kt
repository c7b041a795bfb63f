package app.action

import androidx.compose.ui.graphics.Color
import app.collage.CollageType
import app.collage.selection.FreeProportion
import app.collage.selection.NumericProportion
import app.collage.selection.OriginalProportion

/**
 * The collage editor's lazy initializers, chosen by kind: 15 the empty collage type (no template
 * yet), 16 and 17 the preset background colours, 18 the aspect ratios offered.
 */
class ValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        15 -> CollageType(null, null)
        16, 17 -> listOf(
            Color.White, Color.Black, Color(0xFF9E9E9E), Color(0xFFF44336), Color(0xFFFF9800),
            Color(0xFFFFEB3B), Color(0xFF4CAF50), Color(0xFF00BCD4), Color(0xFF2196F3),
            Color(0xFF3F51B5), Color(0xFF9C27B0), Color(0xFFE91E63), Color(0xFF795548),
        )
        else -> listOf(
            FreeProportion.INSTANCE, OriginalProportion.INSTANCE, NumericProportion(1f, 1f),
            NumericProportion(4f, 3f), NumericProportion(3f, 4f), NumericProportion(16f, 9f),
            NumericProportion(9f, 16f), NumericProportion(3f, 2f), NumericProportion(2f, 3f),
        )
    }
}
