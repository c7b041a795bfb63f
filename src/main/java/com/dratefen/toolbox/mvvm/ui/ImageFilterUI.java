package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiImageFilterBinding;
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;
import com.ms.mvvmpower.base.BaseActivity;

import app.net.api.ItemCache;
import app.ui.callbacks.ImageFilterCallback;
import app.ui.callbacks.LiveDataObserver;
import app.image.AppUtils;
import app.listener.ViewClickListener;

@StabilityInferred(parameters = 0)
public final class ImageFilterUI extends BaseActivity<UiImageFilterBinding, ImageFilterVM> {
    public static final int $stable = 8;

    @Override
    public final int getLayoutId() {
        return R.layout.ui_image_filter;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initData() {

        getBinding().toolTitleBar.setRightClickListener(new ViewClickListener(this, 10));
        // The first cached item's path seeds both the observable filterName and selectedFilter. It
        // must be set before the image list is passed to the view model.
        String value = AppUtils.getMediaPath(ItemCache.getFirstItem());
        getViewModel().filterName.set(value);
        getViewModel().selectedFilter = value;

        getViewModel().updateImageList(ItemCache.getRemainingItems());
    }

    @Override
    public final boolean isNightMode() {
        return true;
    }

    @Override
    public final void initViewObservable() {
        getViewModel().applyEvent.observe(this, new LiveDataObserver(new ImageFilterCallback(this, 0), 7));
    }

}
