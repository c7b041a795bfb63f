package com.ms.cropper;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the cropper's CropImageActivity (a copy of Android-Image-Cropper's
 * com.canhub.cropper.CropImageActivity, which keeps these fields private): the image picked for
 * cropping and the view that shows it. Only the members the merged callback class u37f uses.
 */
public class CropImageActivity extends AppCompatActivity {
    public Uri imageUri;
    public CropImageView cropImageView;
}
