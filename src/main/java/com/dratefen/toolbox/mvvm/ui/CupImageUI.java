/*
 * Screen for cropping an image, with a banner ad. initData stores the "image_path" extra in the
 * view model, never null. If the path is empty it stops there. Otherwise it decodes the file,
 * shows it with a centered starting crop rectangle and enables the title bar's right action, which
 * is handled through a ViewClickListener.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiCupImageBinding;
import com.dratefen.toolbox.mvvm.vm.CupImageVM;
import com.ms.mvvmpower.base.BaseActivity;

import app.listener.ViewClickListener;

import app.util.StringUtils;

import uede.AdDisplay;

/**
 * @describe 裁剪图片
 */
@StabilityInferred(parameters = 0)
public class CupImageUI extends BaseActivity<UiCupImageBinding, CupImageVM> {

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getLayoutId() {
        return R.layout.ui_cup_image;
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getVariableId() {
        return 3;
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public void initData() {
        // Shown once in initData, before the path check, so the banner appears even when no image
        // loads.
        AdDisplay.showDefaultBanner(AdDisplay.INSTANCE, this, getBinding().bannerBinding.adContainer);
        String string = getIntent().getStringExtra("image_path");
        // A null extra becomes "", so later code can read imagePath without a null check.
        getViewModel().imagePath = string == null ? "" : string;
        // With no path, no bitmap is shown and the right-click listener below is never attached.
        if (StringUtils.isNullOrEmpty(getViewModel().imagePath)) {
            return;
        }
        Bitmap decodeFile = BitmapFactory.decodeFile(getViewModel().imagePath);
        getBinding().cropImageView.setImageBitmap(decodeFile);
        // Middle half in both directions; for 800x600: (200, 150, 600, 450).
        getBinding().cropImageView.setCropRect(new Rect(
            decodeFile.getWidth() / 4,
            decodeFile.getHeight() / 4,
            decodeFile.getWidth() * 3 / 4,
            decodeFile.getHeight() * 3 / 4));
        // Index 9 picks which action the shared ViewClickListener performs.
        getBinding().toolTitleBar.setRightClickListener(new ViewClickListener(this, 9));
    }
}
