/*
 * Measures children according to mode and hands placement to a PlacementAction built with the same
 * mode and gap. The layout always reports the incoming maximum width and height as its own size.
 */
package app.crop.aspect

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class TemplateListLoader(val mode: Int, val gap: Int) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Mode 1 passes the parent constraints through. Other modes fix each child to half the
        // width minus half the gap, with half the height in grid mode and the full height in mode
        // 2. A 200×100 parent with gap 10 gives 95×45 children in grid mode.
        val childConstraints = if (mode != 1) {
            val childWidth = (constraints.maxWidth / 2 - gap / 2)
            val childHeight =
                if (mode == 2) constraints.maxHeight else (constraints.maxHeight / 2 - gap / 2)
            Constraints.fixed(childWidth, childHeight)
        } else constraints
        // With exactly three children, the third is fixed to the full width and half the height
        // minus the whole gap. With 200×100 and gap 10 that is 200×40. In grid mode it is then
        // placed alone on the second row.
        val placeables = if (measurables.size == 3) { // 前两个子项按子约束测量，最后一个子项单独测量
            val fixedSizeItems = measurables.take(2).map { it.measure(childConstraints) } // 填满宽度，高度为一半减去间距
            val lastItem = measurables.last().measure(
                constraints = Constraints.fixed(
                    width = constraints.maxWidth,
                    height = constraints.maxHeight / 2 - gap,
                )
            )
            fixedSizeItems + lastItem
        } else measurables.map { it.measure(childConstraints) }
        // 父布局尺寸：占满可用宽度/高度
        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            placementBlock = PlacementAction(mode, placeables, gap),
        )
    }
}
