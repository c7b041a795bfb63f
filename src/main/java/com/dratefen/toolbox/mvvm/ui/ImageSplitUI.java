package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiImageSplitBinding;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import java.util.ArrayList;

import uede.AdDisplay;
import app.net.api.ItemCache;
import app.ui.callbacks.ImageSplitCallback;
import app.ui.callbacks.LiveDataObserver;
import app.image.AppUtils;
import image.split.SplitParams;
import app.media.FragmentHelper;
import app.util.PreferencesStore;
import app.image.tools.ImageSplitItemViewModel;

@StabilityInferred(parameters = 0)
public final class ImageSplitUI extends BaseActivity<UiImageSplitBinding, ImageSplitViewModel> {
    public static final int $stable = 8;

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_image_split;
    }

    @Override
    public final boolean isNightMode() {
        return true;
    }

    @Override
    public final void initData() {
        AdDisplay.showBanner(AdDisplay.INSTANCE, this, getBinding().bannerBinding.adContainer);
        ImageSplitViewModel viewModel = getViewModel();
        ArrayList<FragmentHelper> images = ItemCache.images;
        int size = images.size();
        // One item is built per cached image, in cache order. Only index 0 starts selected. An
        // empty cache gives no items and no selection.
        for (int i = 0; i < size; i++) {
            String path = AppUtils.getPath(images.get(i));
            ImageSplitItemViewModel item = new ImageSplitItemViewModel(viewModel, path);
            viewModel.items.add(item);
            // The first image starts selected
            if (i == 0) {
                item.selected.set(Boolean.TRUE);
            }
        }

        // The title shows the image count, for example "(3)" for three images. It reads
        // ItemCache.images again, so it matches the loop only if the list was not changed in
        // between.
        getBinding().toolTitleBar.setTitle(getString(R.string.text_image_split) + "(" + ItemCache.images.size() + ")");
        // Rows and columns are read from stored preferences every time the screen opens. The split
        // starts only after all items are in place.
        getViewModel().startSplit(new SplitParams(PreferencesStore.getInt(3, "app_image_split_rows"),
                PreferencesStore.getInt(3, "app_image_split_columns")));
    }

    @Override
    public final void initViewObservable() {
        // White title text and a hidden bottom line go with the forced night mode.
        getBinding().toolTitleBar.setTitleColor(getResources().getColor(R.color.white));
        getBinding().toolTitleBar.setRightTextColor(getResources().getColor(R.color.white));
        getBinding().toolTitleBar.setBottomLineGone(true);
        getViewModel().progressEvent.observe(this, new LiveDataObserver(new ImageSplitCallback(this, 0), 8));
        getViewModel().resultEvent.observe(this, new LiveDataObserver(new ImageSplitCallback(this, 1), 8));
        getViewModel().splitCommand.observe(this, new LiveDataObserver(new ImageSplitCallback(this, 2), 8));
    }
}
