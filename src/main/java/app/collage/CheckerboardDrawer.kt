/*
 * Fills the whole draw area with a 50/50 blend of the surface and 20dp elevated surface colours,
 * then paints a grid of cellWidth by cellHeight rectangles from the top-left corner, alternating
 * between those two colours.
 */
package app.collage

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils

/**
 * Draws a checkerboard background: a mid-tone base (blend of the two surface
 * tones) covered by alternating surface and elevated-surface cells. Used as
 * an onDrawBehind lambda.
 */
class CheckerboardDrawer(
    private val colorScheme: ColorScheme,
    private val rows: Int,
    private val columns: Int,
    private val cellWidth: Float,
    private val cellHeight: Float,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val cs = colorScheme
        val raisedColor = cs.surfaceColorAtElevation(20.dp)
        val surfaceColor = cs.surface
        // Called without size or offset, drawRect covers the whole scope, so the blended base
        // shows wherever the grid does not reach.
        scope.drawRect(
            Color(
                ColorUtils.blendARGB(
                    raisedColor.toArgb(),
                    surfaceColor.toArgb(),
                    0.5f,
                ),
            ),
        )
        // Both ranges are inclusive, so rows = 2 and columns = 3 draw 3 by 4 cells.
        for (row in 0..rows) {
            for (column in 0..columns) {
                // Cell (row 0, column 0) gets surface; cells whose row+column sum is odd, such as
                // (0,1), get the elevated colour.
                val color = if ((column + row) % 2 == 1) cs.surfaceColorAtElevation(20.dp) else cs.surface
                scope.drawRect(
                    color = color,
                    topLeft = Offset(column * cellWidth, row * cellHeight),
                    size = Size(cellWidth, cellHeight),
                )
            }
        }
    }
}
