/*
 * Shows a picked image and sends it for translation. initData reads the image path and the
 * language pair from the launching intent and stores them on the view model. It then displays the
 * image in the PhotoView and sends one request through RequestHelper carrying the path, with two
 * ScanImageTrActionHandler instances bound to that same view model. initViewObservable connects
 * the view model's copy, pick-image and toast events to ScanImageTrCallback variants and attaches
 * a touch listener.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.view.animation.TranslateAnimation;

import androidx.camera.core.impl.u52a;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiScanImageTrBinding;
import com.dratefen.toolbox.mvvm.vm.ScanImageTrVM;
import com.ms.mvvmpower.base.BaseActivity;
import com.luck.picture.lib.photoview.PhotoView;

import app.action.ViewActionTask;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.ScanImageTrCallback;
import app.ui.callbacks.ViewTouchListener;
import common.Intrinsics;
import app.network.RequestHelper;
import app.util.ImageLoader;
import app.image.tools.ScanImageTrActionHandler;

@StabilityInferred(parameters = 0)
public final class ScanImageTrUI extends BaseActivity<UiScanImageTrBinding, ScanImageTrVM> {
    public static final int $stable = 8;

    public boolean imageLoaded;

    public TranslateAnimation loadingAnimation;

    @Override
    public final void initData() {
        String imagePath = ScanImageTrUI.this.getIntent().getStringExtra("image_path");
        // Without an image path the method returns before touching the view model, so no image is
        // loaded, no request is sent and the delayed task is never posted.
        if (imagePath == null) {
            return;
        }
        ((ScanImageTrVM) getViewModel()).sourceText = imagePath;
        // Missing extras fall back to "en" and "zh" independently; for example an intent carrying
        // only to="fr" yields sourceLanguage "en" and targetLanguage "fr".
        String from = ScanImageTrUI.this.getIntent().getStringExtra("from");
        ((ScanImageTrVM) getViewModel()).sourceLanguage = from == null ? "en" : from;
        String to = ScanImageTrUI.this.getIntent().getStringExtra("to");
        ((ScanImageTrVM) getViewModel()).targetLanguage = to == null ? "zh" : to;
        // The path shown and the path sent are both read back from sourceText, which at this point
        // holds the imagePath just stored.
        String str = ((ScanImageTrVM) getViewModel()).sourceText;
        PhotoView photoView = ((UiScanImageTrBinding) getBinding()).ivImage;
        Intrinsics.checkNotNullExpressionValue(photoView, "ivImage");
        ImageLoader.loadImage(photoView, str);
        ScanImageTrVM scanImageTrVM = (ScanImageTrVM) getViewModel();
        String str2 = ((ScanImageTrVM) getViewModel()).sourceText;
        Intrinsics.checkNotNullParameter(str2, "imagePath");
        // The view model is passed both to the task and as its own argument, and the two handlers
        // differ only by index 0 and 1. After the request is dispatched, a task is posted on
        // ivImage to run 500 ms later.
        RequestHelper.request(new ViewActionTask(11, scanImageTrVM, str2), new ScanImageTrActionHandler(scanImageTrVM, 0), new ScanImageTrActionHandler(scanImageTrVM, 1), scanImageTrVM, 48);
        ((UiScanImageTrBinding) this.getBinding()).ivImage.postDelayed(new u52a(this, 14), 500);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_scan_image_tr;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    /**
     * The copy, pick-image and toast callbacks are told apart only by their index 0, 1 and 2. The
     * touch listener goes on itImage, a different view from the ivImage that displays the picture.
     */
    @Override
    public final void initViewObservable() {
        ((ScanImageTrVM) getViewModel()).copyEvent.observe(this, new LiveDataObserver(new ScanImageTrCallback(this, 0), 18));
        ((ScanImageTrVM) getViewModel()).pickImageEvent.observe(this, new LiveDataObserver(new ScanImageTrCallback(this, 1), 18));
        ((ScanImageTrVM) getViewModel()).toastEvent.observe(this, new LiveDataObserver(new ScanImageTrCallback(this, 2), 18));
        ((UiScanImageTrBinding) getBinding()).itImage.setOnTouchListener(new ViewTouchListener(this, 1));
    }
}
