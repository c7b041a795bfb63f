/*
 * Declares the take-picture screen's binding: the camera view, content frame and two image buttons
 * found at inflate time, plus a CameraViewModel slot that the implementation fills through
 * setVariable.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.camera.CameraView;
import com.dratefen.toolbox.mvvm.vm.CameraViewModel;

public abstract class UiOcrTakePictureBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final FrameLayout flContent;

  public final ImageView lightButton;

  public final ImageView takePhotoButton;

  public CameraViewModel mCameraViewModel;

  public UiOcrTakePictureBinding(Object _bindingComponent, View _root,
      CameraView cameraView, FrameLayout flContent, ImageView lightButton,
      ImageView takePhotoButton) {
    // Passes 0 because this layout registers no observable-field listeners.
    super(_bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.flContent = flContent;
    this.lightButton = lightButton;
    this.takePhotoButton = takePhotoButton;
  }
}
