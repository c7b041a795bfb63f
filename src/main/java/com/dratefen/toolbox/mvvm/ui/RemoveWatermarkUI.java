/*
 * Shows the image from the image_path extra in a crop view on a screen that reports night mode,
 * with a white, line-free title bar. initData decodes the file; only if that works does it record
 * the path in the view model, set up the crop view and wire the title bar's right action.
 * initViewObservable connects the view model's toast and finish events to two
 * RemoveWatermarkCallback instances.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiRemoveWatermarkBinding;
import com.dratefen.toolbox.mvvm.vm.RemoveWatermarkViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import uede.AdDisplay;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.RemoveWatermarkCallback;
import crop.CropMode;
import app.listener.ViewClickListener;
import app.util.Logger;

@StabilityInferred(parameters = 0)
public final class RemoveWatermarkUI extends BaseActivity<UiRemoveWatermarkBinding, RemoveWatermarkViewModel> {
    public static final int $stable = 8;

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_remove_watermark;
    }

    @Override
    public final void initData() {
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        UiRemoveWatermarkBinding uiRemoveWatermarkBinding = (UiRemoveWatermarkBinding) getBinding();
        BannerContainer bannerContainer = uiRemoveWatermarkBinding.layoutBannerSmall.adContainer;
        AdDisplay.showDefaultBanner(adDisplay, this, bannerContainer);
        ((UiRemoveWatermarkBinding) getBinding()).titleBar.setTitleColor(getResources().getColor(R.color.white));
        ((UiRemoveWatermarkBinding) getBinding()).titleBar.setRightTextColor(getResources().getColor(R.color.white));
        ((UiRemoveWatermarkBinding) getBinding()).titleBar.setBottomLineGone(true);
        String stringExtra = getIntent().getStringExtra("image_path");
        if (stringExtra == null) {
            // A missing extra becomes an empty string instead of null, since String.concat throws
            // on a null argument and decodeFile needs a path.
            stringExtra = "";
        }
        Logger.logError("imagePath:".concat(stringExtra));
        Bitmap decodeFile = BitmapFactory.decodeFile(stringExtra);
        // BitmapFactory.decodeFile returns null for a file it cannot decode. In that case the view
        // model stays empty, the crop view shows nothing and the right action is never wired.
        if (decodeFile != null) {
            ((RemoveWatermarkViewModel) getViewModel()).watermarkText.set(stringExtra);
            ((RemoveWatermarkViewModel) getViewModel()).watermarkList.add(stringExtra);
            ((UiRemoveWatermarkBinding) getBinding()).cropImageView.setImageBitmap(decodeFile);
            ((UiRemoveWatermarkBinding) getBinding()).cropImageView.setCropMode(CropMode.FREE);
            ((UiRemoveWatermarkBinding) getBinding()).cropImageView.setHandleSizeInDp(6);
            ((UiRemoveWatermarkBinding) getBinding()).cropImageView.setTouchPaddingInDp(8);
            ((UiRemoveWatermarkBinding) getBinding()).cropImageView.setInitialFrameScale(0.5f);
            ((UiRemoveWatermarkBinding) getBinding()).cropImageView.setMinFrameSizeInDp(20);
            // The right action is attached only in this branch, after the crop view holds the
            // bitmap with free crop mode, 6dp handles, 8dp touch padding, a half-size starting
            // frame and a 20dp minimum frame.
            UiRemoveWatermarkBinding uiRemoveWatermarkBinding2 = (UiRemoveWatermarkBinding) getBinding();
            uiRemoveWatermarkBinding2.titleBar.setRightClickListener(new ViewClickListener(this, 15));
        }
    }

    @Override
    public final void initViewObservable() {
        ((RemoveWatermarkViewModel) getViewModel()).toastEvent.observe(this, new LiveDataObserver(new RemoveWatermarkCallback(this, 0), 17));
        ((RemoveWatermarkViewModel) getViewModel()).finishEvent.observe(this, new LiveDataObserver(new RemoveWatermarkCallback(this, 1), 17));
    }

    /**
     * Returns true to the base class's night-mode check, in line with the white title colours set
     * in initData.
     */
    @Override
    public final boolean isNightMode() {
        return true;
    }
}
