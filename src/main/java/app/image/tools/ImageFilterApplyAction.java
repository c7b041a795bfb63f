/*
 * Applies the filter of a clicked ImageFilterItemVM. It marks that item as the only selected one
 * in the ImageFilterVM's list and shows a wait dialog. It then builds a chain from the item
 * through a TaskMapper, and the output goes to a FilterResultCallback in mode 0.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.image.TaskMapper;
import app.util.ColorSpaceHolder;

import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;

import java.util.Iterator;
import java.util.Objects;

/**
 * 选择图片滤镜
 */
@SuppressWarnings("unused")
public final class ImageFilterApplyAction implements VoidCallback {

    public final ImageFilterVM viewModel;

    public final ImageFilterItemVM item;

    public ImageFilterApplyAction(final ImageFilterVM viewModel, final ImageFilterItemVM item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void call() {

        // item 已在构造函数中注入
        ImageFilterItemVM itemModel = item;
        // A click on an item whose selected value is already true does nothing, so the current
        // filter is not run again.
        if (!Objects.equals(itemModel.selected.get(), true)) {
            for (Iterator<ImageFilterItemVM> it = viewModel.filterItems.iterator(); it.hasNext(); ) {
                ImageFilterItemVM viewModel = it.next();
                // Selection is decided by equality, so the clicked item ends up true and all
                // others false.
                viewModel.selected.set(Objects.equals(viewModel, itemModel));
            }

            // 显示加载状态
            viewModel.showDialog("请稍后...");

            u1cf.u52c_2 source = u1cf.u52c_2.ԭ(itemModel);

            TaskMapper task = new TaskMapper(1, itemModel, viewModel);

            new ue40.u783_2(source, task, 0)
                    .Ԩ(ColorSpaceHolder.createDefaultColorSpace())
                    .ՠ(new FilterResultCallback(viewModel, 0));
        }
    }
}
