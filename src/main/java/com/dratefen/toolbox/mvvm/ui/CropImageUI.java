/*
 * Screen for cropping a photo. initData decodes the file named by the "image_path" extra, shows it
 * in the crop view and sets a starting crop band. A click on the content layout is handed to a
 * DialogActionClickListener along with the "contentType" extra, so the listener knows which
 * document the crop is for.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiCropImageBinding;
import com.dratefen.toolbox.mvvm.vm.CropImageVM;
import com.ms.mvvmpower.base.BaseActivity;

import app.listener.DialogActionClickListener;

import app.util.Logger;

/**
 * @describe 裁剪图片
 */
@StabilityInferred(parameters = 0)
public final class CropImageUI extends BaseActivity<UiCropImageBinding, CropImageVM> {

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getLayoutId() {
        return R.layout.ui_crop_image;
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getVariableId() {
        return 3;
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public boolean isNightMode() {
        return true;
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public void initData() {
         // The path is also written to the log through Logger.logError.
         String stringExtra = getIntent().getStringExtra("image_path");
        Logger.logError("imagePath:" + stringExtra);
         // The path is used as given; decodeFile reads the file synchronously on this thread.
         Bitmap decodeFile = BitmapFactory.decodeFile(stringExtra);
         // Read here only so it can be handed to the click listener below.
         String str = getIntent().getStringExtra("contentType");
         getBinding().cropImageView.setImageBitmap(decodeFile);

        Rect  rect = new Rect();
        // Full-width band covering the middle half of the height; for a 1000x800 bitmap: top = 400
        // - 200 = 200, bottom = 400 + 200 = 600, giving (0, 200, 1000, 600). Integer division
        // rounds odd heights down.
        rect.set( 0, decodeFile.getHeight() / 2 - decodeFile.getHeight() / 4, decodeFile.getWidth(), decodeFile.getHeight() / 2 + decodeFile.getHeight() / 4);
        getBinding().cropImageView.setCropRect(rect);

        // Index 3 picks the action, and the listener receives this activity and the content type.
        getBinding().contentLayout.setOnClickListener(new DialogActionClickListener(3, this, str));
    }
}
