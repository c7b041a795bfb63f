/*
 * Strokes an outline centred in a larger draw area, then draws the wrapped content on top of it.
 * AspectRatioSelectionCard passes the box size as the outer size and the outline bounds as the
 * inner size.
 */
package app.crop.aspect

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class OutlineBorderDrawer(
    val outerWidth: Float,
    val innerWidth: Float,
    val outerHeight: Float,
    val innerHeight: Float,
    val outline: Outline,
    val color: Color,
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope) {// 计算坐标变换量
        // Half of each size difference centres the outline. An outer 100×100 with an inner 80×60
        // gives an offset of (10, 20).
        val offsetX = (outerWidth - innerWidth) / 2
        val offsetY = (outerHeight - innerHeight) / 2

        // 应用坐标平移
        drawScope.drawContext.transform.translate(left = offsetX, top = offsetY)
        // The stroke width is 1.5dp, converted to pixels with the draw scope's density.
        try { // 绘制蒙版轮廓
            with(
                receiver = drawScope,
                block = {
                    this.drawOutline(
                        outline = outline,
                        color = color,
                        style = Stroke(width = 1.5.dp.toPx())
                    )
                })
        } finally { // 恢复画布状态
            // Undoing the shift in finally keeps drawContent at the original origin, even if the
            // stroke throws.
            drawScope.drawContext.transform.translate(left = -offsetX, top = -offsetY)
        }

        // The content is drawn last, so it is painted over the outline.
        drawScope.drawContent()
    }

}
