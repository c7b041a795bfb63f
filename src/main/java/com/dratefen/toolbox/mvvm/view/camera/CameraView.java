package com.dratefen.toolbox.mvvm.view.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.capture.CameraCallbackHolder;
import camera.CameraControl;

/**
 * The ID-card camera view (after the Baidu OCR UI's CameraView): the camera preview, the card
 * mask over it and the alignment hint.
 */
public final class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    public final CameraControl cameraControl;
    /** The same camera, under the name the screen starts it by. */
    public final CameraControl camera;
    public final CameraCallbackHolder captureCallback;
    public final MaskView maskView;
    /** The mask's card frame, where photos are cropped. */
    public final MaskView frameOverlay;
    public final ImageView hintImage;
    public final View hintLayout;
    public boolean cameraReady;
    private final SurfaceView preview;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraControl = new CameraControl(this);
        camera = cameraControl;
        captureCallback = new CameraCallbackHolder(this);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new MaskView(context);
        frameOverlay = maskView;
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hintImage = new ImageView(context);
        hintLayout = hintImage;
        addView(hintImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public Object getCameraControl() {
        return cameraControl;
    }

    public SurfaceHolder surfaceHolder() {
        return preview.getHolder();
    }

    public void stop() {
        cameraControl.stop();
    }

    public void stopCamera() {
        cameraControl.stop();
    }

    /**
     * Auto-detect of a card in a preview frame. The native ID-card quality detector it runs on
     * isn't here, so no frame counts as a found card (1) and the user's shutter takes the photo.
     */
    public static int handleFrame(CameraView view, byte[] data, int rotation) {
        return 1;
    }

    public static int handlePreviewFrame(CameraView view, byte[] data, int rotation) {
        return handleFrame(view, data, rotation);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cameraControl.layoutPreview(w, h);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (cameraControl.camera != null) {
            try {
                cameraControl.camera.setPreviewDisplay(holder);
                cameraControl.camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
