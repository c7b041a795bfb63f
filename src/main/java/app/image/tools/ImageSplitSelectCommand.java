/*
 * Marks this row as the only selected entry in gridItems, then starts a split using the row and
 * column counts stored in preferences.
 */
package app.image.tools;

import app.common.Intrinsics;
import app.binding.command.VoidCallback;
import app.util.PreferencesStore;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;
import image.split.SplitParams;

import java.util.Iterator;

/**
 * 选择尺寸
 */
public final class ImageSplitSelectCommand implements VoidCallback {
    public final ImageSplitViewModel model;
    public final ImageSplitItemViewModel item;

    /**
     * 构造函数，传入页面对应的viewModel,方便调用页面viewModel内事件实现页面交互
     * @param model viewModel
     * @param item item
     */
    public ImageSplitSelectCommand(ImageSplitViewModel model, ImageSplitItemViewModel item) {
        this.model = model;
        this.item = item;
    }

    @Override
    public void call() {
        Iterator iterator = model.gridItems.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            // Each entry is set to whether it equals this row, which also clears any earlier
            // selection.
            Object next = iterator.next();
            ((ImageSplitItemViewModel) next).selected.set(Intrinsics.areEqual(next, item));
        }
        // Rows and columns are read under separate keys, each with 3 as the first argument to
        // getInt, and are passed to SplitParams in that order.
        int intValue = PreferencesStore.getInt(3, "app_image_split_rows");
        model.startSplit(new SplitParams(intValue, PreferencesStore.getInt(3, "app_image_split_columns")));
    }
}
