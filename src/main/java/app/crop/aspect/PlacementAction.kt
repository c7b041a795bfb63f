/*
 * One callback class does two unrelated jobs, picked by kind. Kind 0 places measured children in a
 * layout placement scope. Kind 1 refreshes an AppConfigVM and sets one of its fields. The
 * secondary constructors fix kind, and target holds either the placeable list or the view model,
 * which invoke casts back. Value is the pixel gap for kind 0 and the setting value for kind 1.
 * TemplateListLoader builds the kind 0 form as its placement block.
 */
package app.crop.aspect

import androidx.compose.ui.layout.Placeable
import androidx.databinding.ObservableField
import com.dratefen.toolbox.mvvm.vm.AppConfigVM
import functional.callback.Callback1

// kind 0：按 mode 摆放子布局；kind 1：按 mode 更新配置项
class PlacementAction(
    val kind: Int,
    val mode: Int,
    val value: Int,
    val target: Any,
) : Callback1<Any?, Unit> {
    constructor(mode: Int, placeables: List<Placeable>, gap: Int) :
            this(0, mode, gap, placeables)

    constructor(vm: AppConfigVM, button: Int, value: Int) :
            this(1, button, value, vm)

    override fun invoke(args: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, args must be the Placeable.PlacementScope, otherwise the cast
                // throws.
                val placeables = target as List<Placeable>
                val scope = args as Placeable.PlacementScope
                // Mode 1 stacks every child at the origin.
                if (mode == 1) { // 全屏叠加布局
                    placeables.forEach { with(scope) { it.placeRelative(0, 0) } }
                    return
                }
                // 初始化坐标变量
                var xOffset = 0
                var yOffset = 0

                // Each child starts after the previous width plus the gap. Widths 40 and 40 with
                // gap 4 place the children at x 0 and 44.
                if (mode == 2) { // 横向排列
                    placeables.forEach { placeable ->
                        with(scope) { placeable.placeRelative(xOffset, 0) }
                        xOffset += placeable.width + value// 更新X坐标位置
                    }
                } else { // 两列网格排列
                    // Two per row. Four 40×30 items with gap 4 land at (0,0), (44,0), (0,34) and
                    // (44,34). Each row's height step comes from its second item, and with an odd
                    // count the last item sits alone at x 0.
                    placeables.forEachIndexed { index, placeable ->
                        // 放置当前子布局
                        with(scope) { placeable.placeRelative(xOffset, yOffset) }
                        // 换行处理：偶数下标后右移，奇数下标后回到行首
                        xOffset = if (index % 2 == 0) xOffset + placeable.width + value else 0
                        // Y轴位置更新：每行结束(1,3,5...)增加高度+垂直间距
                        if (index % 2 == 1) yOffset += placeable.height + value
                    }
                }
            }

            else -> {
                val vm = target as AppConfigVM
                // For kind 1, args must be a Boolean, otherwise the cast throws before the view
                // model is touched.
                args as Boolean
                vm.refresh()
                if (mode == 1) {
                    val labelText = vm.labelText as ObservableField<String>
                    labelText.set(value.toString())
                } else if (mode == 2 || mode == 5) {
                    // Mode 2 writes toggleA and mode 5 writes toggleB. Either is set true only
                    // when value is 0. Any other mode only refreshes.
                    val toggle = if (mode == 2) vm.toggleA else vm.toggleB
                    toggle.set(value == 0)
                }
            }
        }
    }
}
