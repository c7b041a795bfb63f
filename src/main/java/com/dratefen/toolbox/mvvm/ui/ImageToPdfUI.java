package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiImageToPdfBinding;
import com.dratefen.toolbox.mvvm.ui.adapter.ImageLocalMediaAdapter;
import com.dratefen.toolbox.mvvm.vm.ImageToPdfVM;
import com.ms.mvvmpower.base.BaseActivity;

import uede.AdDisplay;
import app.ui.callbacks.ImageToPdfCallback;
import app.ui.callbacks.LiveDataObserver;
import handlers.EventHandler;
import app.listener.ListItemClickListener;
import app.media.FragmentHelper;
import u78a.u79a_2;

@StabilityInferred(parameters = 0)
public final class ImageToPdfUI extends BaseActivity<UiImageToPdfBinding, ImageToPdfVM> {
    public static final int $stable = 8;
    public final ImageLocalMediaAdapter localMediaAdapter = new ImageLocalMediaAdapter();

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_image_to_pdf;
    }

    @Override
    public final void initData() {
        getBinding().rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().rvImage.setAdapter(localMediaAdapter);
        // Starts with a single empty item and no cached images, unlike the stitching screen.
        localMediaAdapter.ށ(u79a_2.އ(new FragmentHelper[]{new FragmentHelper()}));

        localMediaAdapter.Ԫ(R.id.ivClose);
        localMediaAdapter.ԩ = new EventHandler(this, 6);
        localMediaAdapter.Ԫ = new ListItemClickListener(this, 3);

        // The banner is requested after the adapter and its listeners are in place.
        AdDisplay.showBanner(AdDisplay.INSTANCE, this, getBinding().bannerBinding.adContainer);
    }

    @Override
    public final void initViewObservable() {

        getViewModel().convertEvent.observe(this, new LiveDataObserver(new ImageToPdfCallback(this, 0), 10));

    }
}
