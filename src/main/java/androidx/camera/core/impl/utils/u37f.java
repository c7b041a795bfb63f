/*
 * Runs one of four deferred actions on objects given at construction, chosen by Ϳ. The actions
 * are: binding a CameraX preview and image capture to a screen's lifecycle; returning a saved
 * photo's path as an activity result; starting a still capture on an android.hardware.Camera; or
 * encoding a preview frame to JPEG and saving it. The constructor only stores its three arguments,
 * and run() reads them back and casts them per case. Any Ϳ other than 10, 11 and 12 takes the
 * frame-encoding path.
 */
package androidx.camera.core.impl.utils;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.dratefen.toolbox.databinding.UiCameraImageTrBinding;
import com.dratefen.toolbox.databinding.UiOcrTakePictureBinding;
import com.dratefen.toolbox.mvvm.ui.CameraImageTrUI;
import com.dratefen.toolbox.mvvm.ui.CameraUI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.Future;

import app.ui.callbacks.CameraImageTrClickListener;
import app.ui.callbacks.CameraUICompanion;
import camera.CameraControl;
import camera.CameraHolder;
import camera.TakePictureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import common.NullChecks;
import app.capture.CameraCallbackHolder;

/**
 * Runnable that picks one of several captured actions by Ϳ. Each case casts Ԩ and ԩ to its own
 * types, so a mismatched pair fails with ClassCastException when run() executes, not when the
 * object is built. (The libraries' own lambdas that R8 had merged in here are the libraries'.)
 */
public final class u37f implements Runnable {
    // Selects which captured action run() performs.
    public final int Ϳ;
    /**
     * First object for the chosen action, for example the provider ListenableFuture for case 10,
     * the CameraUI for case 11 or the CameraHolder for the default case.
     */
    public final Object Ԩ;
    /**
     * Second object, for example the saved image File for case 11 or the raw preview frame bytes
     * for the default case.
     */
    public final Object ԩ;

    public u37f(int i, Object first, Object second) {
        this.Ϳ = i;
        this.Ԩ = first;
        this.ԩ = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.Ϳ;
        Object second = this.ԩ;
        Object first = this.Ԩ;
        switch (i) {
            case 10:
                Future cameraProviderFuture = (ListenableFuture) first;
                CameraImageTrUI imageTrUi = (CameraImageTrUI) second;
                int stable = CameraImageTrUI.$stable;
                try {
                    // get() blocks until the provider future completes. Any exception from here
                    // through binding is caught below and only printed, which leaves the camera
                    // unbound and the take-image button without this listener.
                    ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                    // Preview output follows the current rotation of the preview view's display.
                    int rotation = ((UiCameraImageTrBinding) imageTrUi.getBinding()).cameraPreview.getDisplay().getRotation();
                    Preview preview = new Preview.Builder().setTargetRotation(rotation).build();
                    NullChecks.checkNotNullValue(preview, "build(...)");
                    preview.setSurfaceProvider(((UiCameraImageTrBinding) imageTrUi.getBinding()).cameraPreview.getSurfaceProvider());
                    // Kept on the screen object so that the click handler set below reaches this
                    // same capture use case. The flash mode is read from the screen once, at bind
                    // time.
                    imageTrUi.imageCapture = new ImageCapture.Builder().setCaptureMode(1).setTargetRotation(((UiCameraImageTrBinding) imageTrUi.getBinding()).cameraPreview.getDisplay().getRotation()).setFlashMode(imageTrUi.flashMode).build();
                    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();
                    NullChecks.checkNotNullValue(cameraSelector, "build(...)");
                    // Clears use cases from any earlier bind before the new preview and capture
                    // pair is bound.
                    processCameraProvider.unbindAll();
                    // The camera now starts and stops with the screen's lifecycle.
                    processCameraProvider.bindToLifecycle(imageTrUi, cameraSelector, preview, imageTrUi.imageCapture);
                    ((UiCameraImageTrBinding) imageTrUi.getBinding()).llTakeImage.setOnClickListener(new CameraImageTrClickListener(imageTrUi, 2));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 11:
                CameraUI cameraUi = (CameraUI) first;
                File imagePath = (File) second;
                CameraUICompanion companion = CameraUI.Companion;
                ((UiOcrTakePictureBinding) cameraUi.getBinding()).cameraView.stop();
                Intent intent = new Intent();
                intent.putExtra("returnFilePath", imagePath.getAbsolutePath());
                String contentType = cameraUi.contentType;
                // If contentType is still null, no result is set and the uninitialised-property
                // path below runs instead.
                if (contentType != null) {
                    intent.putExtra("contentType", contentType);
                    // Result code -1 is Activity.RESULT_OK, and the returned intent carries both
                    // the file path and the content type.
                    cameraUi.setResult(-1, intent);
                    cameraUi.finish();
                    return;
                }
                NullChecks.throwUninitializedProperty("contentType");
                throw null;
            case 12:
                CameraControl cameraControl = (CameraControl) first;
                CameraCallbackHolder cameraCallbackHolder = (CameraCallbackHolder) second;
                // Shutter and raw callbacks are null, so only the JPEG callback, given last,
                // receives the picture.
                cameraControl.camera.takePicture(null, null, new TakePictureCallback(cameraControl, cameraCallbackHolder));
                return;
            default:
                // Converts the NV21 (format 17) preview frame to JPEG and saves it.
                CameraHolder holder = (CameraHolder) first;
                byte[] data = (byte[]) second;
                CameraControl control = holder.control;
                ByteArrayOutputStream byteArrayOutputStream = null;
                // Does nothing when the camera is gone, the frame is null or no preview size is
                // known.
                if (control.camera != null && data != null && control.previewSize != null) {
                    Camera.Size size = control.previewSize;
                    YuvImage yuvImage = new YuvImage(data, 17, size.width, size.height, null);
                    try {
                        // Initial capacity equals the frame length, so the buffer does not start
                        // small.
                        byteArrayOutputStream = new ByteArrayOutputStream(data.length);
                        Camera.Size size2 = control.previewSize;
                        // Encodes the whole frame at quality 80. For a 640x480 preview the rect
                        // runs from (0,0) to (640,480).
                        yuvImage.compressToJpeg(new Rect(0, 0, size2.width, size2.height), 80, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        // The preview is stopped only when save returns 0 and previewState equals
                        // 1. The preview callback is cleared first so that no further frames
                        // arrive.
                        if (control.fileSaver.save(control.saveTarget, byteArray) == 0) {
                            Camera camera = control.camera;
                            if (camera != null && control.previewState == 1) {
                                camera.setPreviewCallback(null);
                                Camera camera2 = control.camera;
                                if (camera2 != null) {
                                    camera2.stopPreview();
                                }
                            }
                        }
                    } catch (OutOfMemoryError unused) {
                        // The frame is dropped; the stream is still closed below.
                    } catch (Throwable error) {
                        // For any failure other than OutOfMemoryError, the stream is closed and
                        // the original Throwable is rethrown. An error from close is only printed.
                        try {
                            byteArrayOutputStream.close();
                        } catch (Throwable closeError) {
                            closeError.printStackTrace();
                        }
                        throw error;
                    }
                    // Reached after success, after a non-zero save result or after an
                    // OutOfMemoryError.
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable closeError) {
                        closeError.printStackTrace();
                    }
                }
                return;
        }
    }
}
