/*
 * Confirmation screen shown after a save. It shows a banner, a message built from intent extras
 * and, when the saved path is an image, a preview, with left and right title-bar actions. onResume
 * stamps lastResumeTime, and onKeyDown measures Back presses against it.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;
import com.dratefen.toolbox.app.ad.BannerContainer;
import com.dratefen.toolbox.databinding.UiSaveSuccessBinding;
import com.dratefen.toolbox.mvvm.vm.SaveSuccessViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import java.util.Objects;

import uede.AdDisplay;
import app.ui.callbacks.SaveSuccessClickListener;
import text.StringUtil;
import app.image.AppUtils;
import app.util.ImageLoader;
import app.util.StringUtils;

@StabilityInferred(parameters = 0)
public final class SaveSuccessUI extends BaseActivity<UiSaveSuccessBinding, SaveSuccessViewModel> {
    public static final int $stable = 8;
    /**
     * Wall-clock milliseconds of the latest onResume; 0 until the first resume.
     */
    public long lastResumeTime;

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_save_success;
    }

    @Override
    public final boolean isNightMode() {
        return true;
    }

    @Override
    public final void initData() {
        AdDisplay adDisplay = AdDisplay.INSTANCE;
        UiSaveSuccessBinding uiSaveSuccessBinding = (UiSaveSuccessBinding) getBinding();
        BannerContainer bannerContainer = uiSaveSuccessBinding.layoutBannerSmall.adContainer;
        AdDisplay.showDefaultBanner(adDisplay, this, bannerContainer);
        // Album saves get the fixed second success text and a blank right title text. The type,
        // path and preview are not used on this branch.
        if (getIntent().getBooleanExtra("isAlbum", false)) {
            ((SaveSuccessViewModel) getViewModel()).successText.set(App.Companion.getString(R.string.text_watermark_success2));
            ((UiSaveSuccessBinding) getBinding()).titleBar.setRightText("");
        } else {
            // An imageType of image is shown as the picture string in the message. Any other
            // value, null included, goes into the format as it stands.
            String stringExtra = getIntent().getStringExtra("imageType");
            String stringExtra2 = getIntent().getStringExtra("imagePath");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            // An imagePath equal to image shows a fixed success string. Any other path is passed
            // through StringUtil.replace with storage/emulated/0 and sdcard before display.
            String displayPath = Objects.equals("image", stringExtra2) ? getString(R.string.text_watermark_success3) : StringUtil.replace(stringExtra2, "storage/emulated/0", "sdcard");
            ((SaveSuccessViewModel) getViewModel()).successText.set(StringUtils.format2(getString(R.string.save_file_success_tips), Objects.equals(stringExtra, "image") ? getString(R.string.txt_picture) : stringExtra, displayPath));
            ((UiSaveSuccessBinding) getBinding()).titleBar.setRightText(R.string.txt_share);
            // The preview loads only when AppUtils accepts the path as an image; other saved files
            // show text only.
            if (AppUtils.isImagePath(stringExtra2)) {
                ImageView imageView = ((UiSaveSuccessBinding) getBinding()).ivImage;
                ImageLoader.loadImage(imageView, stringExtra2);
            }
        }
        // The right click listener is set on both branches, including the album one whose right
        // text is blank.
        UiSaveSuccessBinding uiSaveSuccessBinding2 = (UiSaveSuccessBinding) getBinding();
        uiSaveSuccessBinding2.titleBar.setRightClickListener(new SaveSuccessClickListener(this, 1));
    }

    @Override
    public final void initViewObservable() {
        UiSaveSuccessBinding uiSaveSuccessBinding = (UiSaveSuccessBinding) getBinding();
        uiSaveSuccessBinding.titleBar.setLeftClickListener(new SaveSuccessClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.lastResumeTime = System.currentTimeMillis();
    }

    // Back is swallowed; the screen only closes once it has been shown for more than 3 seconds.
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only keycode 4, Back, is handled here; every other key goes to the base class.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        // Example: resumed at 10000 ms, Back at 12500 gives 2500, so nothing happens; Back at
        // 13001 gives 3001 and finishes. A gap of exactly 3000 still waits.
        if (System.currentTimeMillis() - this.lastResumeTime > 3000) {
            finish();
        }
        return true;
    }
}
