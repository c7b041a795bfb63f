/*
 * Screen that decodes a GIF file with a banner ad. initData reads the "gif_path" extra, shows a
 * wait dialog through the view model and starts a GifDecodeTask on that file. The task reports to
 * a callback that holds the view model. initViewObservable subscribes to the view model's
 * successEvent and errorEvent, routing them to GifDecodeCallback with index 0 or 1. This closes
 * the loop from the background decode back to the screen.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.databinding.UiGifDecodeBinding;
import com.dratefen.toolbox.mvvm.vm.GifDecodeViewModel;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.ui.callbacks.GifDecodeCallback;
import app.ui.callbacks.LiveDataObserver;

import source.ImageSource;

import app.util.ColorSpaceHolder;
import app.util.StringUtils;

import gif.GifDecoder;
import gif.GifDecodeTask;


import uede.AdDisplay;

/**
 * @describe 解码gif
 */
@StabilityInferred(parameters = 0)
public final class GifDecodeUI extends BaseActivity<UiGifDecodeBinding, GifDecodeViewModel> {
    public static final int $stable = 8;


    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getLayoutId() {
        return R.layout.ui_gif_decode;
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public void initData() {
        // The banner is requested before the path checks, so it shows even if decoding never
        // starts.
        AdDisplay.showDefaultBanner(AdDisplay.INSTANCE, this, getBinding().bannerBinding.adContainer);
        final String stringExtra = getIntent().getStringExtra("gif_path");
        // Stops before any dialog is shown when there is no path.
        if (stringExtra == null) {
            return;
        }
        // Also stops on an empty path, so the dialog and task are only started for a non-empty
        // path.
        if (StringUtils.isNullOrEmpty(stringExtra)) {
            return;
        }
        // The dialog is opened before the task starts; closing it after the result is left to the
        // view model and the callbacks.
        getViewModel().showDialog(App.Companion.getString(R.string.text_processing_wait));
        // The task reads from a file-based ImageSource using the shared GifDecoder, and
        // subscribeOn gets the value from ColorSpaceHolder.createDefaultColorSpace(). Its result
        // goes to the image-tools GifDecodeCallback with index 1, which holds the view model.
        new GifDecodeTask(
                ImageSource.fromFile(stringExtra), GifDecoder.INSTANCE, 0)
                .subscribeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new app.image.tools.GifDecodeCallback(
                getViewModel(), 1));
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getVariableId() {
        return 3;
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public void initViewObservable() {
        SingleLiveEvent observe = getViewModel().successEvent;
        final GifDecodeCallback observer = new GifDecodeCallback(this, 0);
        // Success and error both use a LiveDataObserver with index 4; only the GifDecodeCallback
        // index (0 or 1) tells them apart.
        observe.observe(this, new LiveDataObserver(observer, 4));
        SingleLiveEvent observe2 = getViewModel().errorEvent;
        final GifDecodeCallback observer2 = new GifDecodeCallback(this, 1);
        // Bound to this activity's lifecycle, so no events are delivered after it is destroyed.
        observe2.observe(this, new LiveDataObserver(observer2, 4));
    }
}
