package com.dratefen.toolbox.mvvm.ui;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.dratefen.toolbox.databinding.UiCameraImageTrBinding;
import com.dratefen.toolbox.mvvm.vm.CameraImageTrVM;

import java.io.File;

import app.util.ToastHelper;

/**
 * The end of a capture on the camera translation screen: the loading closes and the shutter
 * works again; a saved picture goes on to be translated, a failure is told.
 */
public final class CameraImageTrUI$takeImage$1 implements ImageCapture.OnImageSavedCallback {
    public final CameraImageTrUI ui;
    public final File file;

    public CameraImageTrUI$takeImage$1(CameraImageTrUI ui, File file) {
        this.ui = ui;
        this.file = file;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        ui.dismissLoading();
        ((UiCameraImageTrBinding) ui.getBinding()).llTakeImage.setEnabled(true);
        ((CameraImageTrVM) ui.getViewModel()).processText(0, file.getAbsolutePath(), true);
    }

    @Override
    public void onError(ImageCaptureException exception) {
        ui.dismissLoading();
        ((UiCameraImageTrBinding) ui.getBinding()).llTakeImage.setEnabled(true);
        ToastHelper.showText(String.valueOf(exception.getMessage()));
    }
}
