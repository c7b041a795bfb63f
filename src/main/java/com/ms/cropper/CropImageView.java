package com.ms.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Android-Image-Cropper's CropImageView (com.canhub.cropper, served as
 * com.vanniktech:android-image-cropper) under the name the layouts and bindings use. The library
 * view is final, so this view holds one and hands the calls to it.
 */
public class CropImageView extends FrameLayout {
    public final com.canhub.cropper.CropImageView cropper;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropper = new com.canhub.cropper.CropImageView(context, attrs);
        addView(cropper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        cropper.setImageBitmap(bitmap);
    }

    public void setScaleType(com.canhub.cropper.CropImageView.ScaleType scaleType) {
        cropper.setScaleType(scaleType);
    }

    public void setOnCropImageCompleteListener(com.canhub.cropper.CropImageView.OnCropImageCompleteListener listener) {
        cropper.setOnCropImageCompleteListener(listener);
    }

    public void setImageUriAsync(android.net.Uri uri) {
        cropper.setImageUriAsync(uri);
    }

    public Rect getCropRect() {
        return cropper.getCropRect();
    }

    public void setCropRect(Rect rect) {
        cropper.setCropRect(rect);
    }

    public Bitmap getCroppedImage(int reqWidth, int reqHeight, com.canhub.cropper.CropImageView.RequestSizeOptions options) {
        return cropper.getCroppedImage(reqWidth, reqHeight, options);
    }
}
