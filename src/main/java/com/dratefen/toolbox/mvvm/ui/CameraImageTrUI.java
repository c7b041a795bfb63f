package com.dratefen.toolbox.mvvm.ui;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.utils.u37f;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.listener.OrientationLiveData;
import com.dratefen.toolbox.databinding.UiCameraImageTrBinding;
import com.dratefen.toolbox.mvvm.vm.CameraImageTrVM;
import com.google.common.util.concurrent.ListenableFuture;
import com.ms.mvvmpower.base.BaseActivity;

import app.functional.SynchronizedLazy;
import app.image.MediaActions;
import app.ui.callbacks.CameraImageTrCallback;
import app.ui.callbacks.CameraImageTrClickListener;
import app.ui.callbacks.CameraImageTrInitializer;
import app.ui.callbacks.LiveDataObserver;

/**
 * @describe 拍照翻译: the back camera's preview with the two languages over it; a photo taken or
 * a picture picked from the album goes to the translation screen.
 */
@StabilityInferred(parameters = 0)
public final class CameraImageTrUI extends BaseActivity<UiCameraImageTrBinding, CameraImageTrVM> {
    public static final int $stable = 8;
    public ImageCapture imageCapture;
    /** ImageCapture's flash mode: 0 auto, 1 on, 2 off. */
    public int flashMode = 2;
    public final SynchronizedLazy orientationLiveData = com.bumptech.glide.u52a.ޣ(new CameraImageTrInitializer(this, 0));

    @Override
    public final int getLayoutId() {
        return R.layout.ui_camera_image_tr;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final boolean isNightMode() {
        return true;
    }

    @Override
    public final void initViewObservable() {
        ((OrientationLiveData) orientationLiveData.getValue()).observe(this, new LiveDataObserver(new CameraImageTrCallback(this, 5), 21));
        ((CameraImageTrVM) getViewModel()).imageCommand.observe(this, new LiveDataObserver(new CameraImageTrCallback(this, 0), 21));
        ((CameraImageTrVM) getViewModel()).command.observe(this, new LiveDataObserver(new CameraImageTrCallback(this, 1), 21));
        ((UiCameraImageTrBinding) getBinding()).llFlashMode.setOnClickListener(new CameraImageTrClickListener(this, 1));
        ((UiCameraImageTrBinding) getBinding()).llSelectImage.setOnClickListener(new CameraImageTrClickListener(this, 0));
        MediaActions.requestCameraPermission(this, new CameraImageTrInitializer(this, 1));
    }

    /**
     * Binds the preview and the capture to the back camera once the camera provider is ready and
     * the preview is attached (its display gives the rotation): the preview's post runs then.
     */
    public final void bindCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(new u37f(10, future, this), ((UiCameraImageTrBinding) getBinding()).cameraPreview::post);
    }
}
