/*
 * Abstract binding for the camera screen that exposes the preview view, the flash-mode,
 * select-image and take-image layouts, and its CameraImageTrVM. The 2 passed to the superclass
 * reserves the two observed-field slots the implementation registers for its text fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.CameraImageTrVM;

public abstract class UiCameraImageTrBinding extends ViewDataBinding {

    public final PreviewView cameraPreview;
    public final LinearLayout llFlashMode;
    public final LinearLayout llSelectImage;
    public final LinearLayout llTakeImage;
    public CameraImageTrVM viewModel;

    public UiCameraImageTrBinding(Object o, View view, PreviewView camera, LinearLayout llFlashMode, LinearLayout llSelectImage, LinearLayout llTakeImage) {
        super(o, view, 2);
        this.cameraPreview = camera;
        this.llFlashMode = llFlashMode;
        this.llSelectImage = llSelectImage;
        this.llTakeImage = llTakeImage;
    }
}
