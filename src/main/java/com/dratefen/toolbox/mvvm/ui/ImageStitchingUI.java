package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiImageStitchingBinding;
import com.dratefen.toolbox.mvvm.ui.adapter.ImageLocalMediaAdapter;
import com.dratefen.toolbox.mvvm.vm.ImageStitchingVM;
import com.ms.mvvmpower.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import uede.AdDisplay;
import app.net.api.ItemCache;
import app.ui.callbacks.ImageStitchingCallback;
import app.ui.callbacks.LiveDataObserver;
import app.image.AppUtils;
import handlers.EventHandler;
import app.listener.ListItemClickListener;
import app.media.FragmentHelper;
import app.util.StringUtils;

@StabilityInferred(parameters = 0)
public final class ImageStitchingUI extends BaseActivity<UiImageStitchingBinding, ImageStitchingVM> {
    public static final int $stable = 8;
    public final ImageLocalMediaAdapter localMediaAdapter = new ImageLocalMediaAdapter();

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_image_stitching;
    }

    @Override
    public final void initData() {
        AdDisplay.showBanner(AdDisplay.INSTANCE, this, getBinding().bannerBinding.adContainer);
        // Four images per row.
        getBinding().rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().rvImage.setAdapter(localMediaAdapter);

        // An empty item is always appended after the cached images, so it is the last cell. For
        // example, 3 valid images give 4 cells.
        FragmentHelper addItem = new FragmentHelper();

        List<FragmentHelper> collections = new ArrayList<>();
        for (FragmentHelper item : ItemCache.images) {
            // Cached entries with a null or empty path are left out of the grid.
            if (StringUtils.isNullOrEmpty(AppUtils.getPath(item))) {
                continue;
            }
            collections.add(item);
        }
        collections.add(addItem);
        localMediaAdapter.ށ(collections);

        // ivClose clicks are registered as child clicks, separately from whole-item clicks.
        localMediaAdapter.Ԫ(R.id.ivClose);
        localMediaAdapter.ԩ = new EventHandler(this, 5);
        localMediaAdapter.Ԫ = new ListItemClickListener(this, 2);

    }

    @Override
    public final void initViewObservable() {
        getViewModel().stitchEvent.observe(this, new LiveDataObserver(new ImageStitchingCallback(this, 0), 9));
        getViewModel().pickEvent.observe(this, new LiveDataObserver(new ImageStitchingCallback(this, 1), 9));
    }
}
