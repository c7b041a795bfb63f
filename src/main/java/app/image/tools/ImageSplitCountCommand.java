/*
 * Counts the non-null entries of the split page's gridItems and publishes that count through
 * resultEvent.
 */
package app.image.tools;

import app.common.Intrinsics;
import app.binding.command.VoidCallback;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 图片分割页面：统计分割项数量
 */
public final class ImageSplitCountCommand implements VoidCallback {
    public final ImageSplitViewModel model;

    /**
     * 构造函数，传入页面对应的viewModel,方便调用页面viewModel内事件实现页面交互
     * @param model viewModel
     */
    public ImageSplitCountCommand(ImageSplitViewModel model) {
        this.model = model;
    }

    @Override
    public void call() {
        List list = new ArrayList();
        ImageSplitViewModel viewModel = this.model;
        Iterator iterator = viewModel.gridItems.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

        while (iterator.hasNext()) {
            ImageSplitItemViewModel item = (ImageSplitItemViewModel) iterator.next();
            // Null entries are skipped, so the published count can be below gridItems' size; for
            // example, three entries with one null give 2.
            if (item != null) {
                list.add(item.path);
            }
        }

        viewModel.resultEvent.setValue(list.size());
    }
}
