/*
 * Camera screen for photographing an ID document. initViewObservable reads the requested content
 * type from the launching intent and sets up the overlay mask and hint views of the CameraView. It
 * installs a capture callback when the camera is already ready, and wires the shutter, touch and
 * light controls. onResume asks for camera permission on every return to the foreground, and
 * onPause stops the camera, so the camera runs only while the screen is in front.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiOcrTakePictureBinding;
import com.dratefen.toolbox.mvvm.view.camera.CameraView;
import com.dratefen.toolbox.mvvm.vm.CameraViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import app.image.MediaActions;

import app.binding.DataBridge;
import app.binding.MultiplexListener;

import app.ui.callbacks.CameraCaptureClickListener;
import app.ui.callbacks.CameraUICompanion;
import app.ui.callbacks.ViewTouchListener;

import camera.CameraControl;

import app.action.ActionRunner;

/**
 * @describe 证件拍照
 */
@StabilityInferred(parameters = 0)
public final class CameraUI extends BaseActivity<UiOcrTakePictureBinding, CameraViewModel> {
    /**
     * Single shared instance exposed to callers, created once when the class loads.
     */
    public static final CameraUICompanion Companion = new CameraUICompanion();
    /**
     * Intent extra key read in initViewObservable; its value is stored in contentType.
     */
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_PASSPORT = "passport";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    /**
     * Key name for a returned file path.
     */
    public static final String KEY_NATIVE_RETURN = "returnFilePath";
    public static final int requestCode = 0x1;
    /**
     * Holds the resolved content type after initViewObservable, never null once it has run.
     */
    public String contentType;

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getLayoutId() {
        return R.layout.ui_ocr_take_picture;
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
    public void initViewObservable() {
        String intent = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        // A missing extra falls back to the ID card front type.
        if (intent == null) {
            intent = CONTENT_TYPE_ID_CARD_FRONT;
        }
        this.contentType = intent;
        // Only the front type gives mask 1; passport, back side and any unknown string all give
        // mask 2.
        int maskType = CONTENT_TYPE_ID_CARD_FRONT.equals(intent) ? 0x1 : 0x2;
        final CameraView cameraView = getBinding().cameraView;
        cameraView.maskView.setMaskType(maskType);
        // 0 is View.VISIBLE, so mask and hint start shown before the branches below adjust them.
        cameraView.maskView.setVisibility(0);
        cameraView.hintImage.setVisibility(0);
        boolean showHint = true;
        int i = R.mipmap.ocr_hint_align_id_card;
        // maskType is always 1 or 2 from the line above, so this branch runs: it picks the
        // rounded-corner drawable and clears showHint, leaving the hint image and hint layout as
        // set earlier.
        if (maskType == 0x1 || maskType == 0x2) {
            i = R.drawable.ocr_round_corner;
            showHint = false;
        } else if (maskType != 11) {
            if (maskType != 21) {
                cameraView.maskView.setVisibility(4);
            }
            cameraView.hintImage.setVisibility(4);
        } else {
            i = R.mipmap.ocr_hint_align_bank_card;
        }
        if (showHint) {
            cameraView.hintImage.setImageResource(i);
            cameraView.hintLayout.setVisibility(4);
        }
        // The callback is only installed if the camera reports ready at this moment; otherwise
        // captureMode and captureCallback stay as they were.
        if (maskType == 0x1 && cameraView.cameraReady) {
            CameraControl cameraControl = cameraView.cameraControl;
            DataBridge dataBridge = new DataBridge(cameraView, 7);
            cameraControl.captureMode = 1;
            cameraControl.captureCallback = dataBridge;
        }
        if (maskType == 0x2 && cameraView.cameraReady) {
            CameraControl cameraControl = cameraView.cameraControl;
            MultiplexListener multiplexListener = new MultiplexListener(cameraView, 5);
            cameraControl.captureMode = 1;
            cameraControl.captureCallback = multiplexListener;
        }
        // The same listener class with index 0 handles the shutter, and with index 1 handles the
        // light button.
        getBinding().takePhotoButton.setOnClickListener(new CameraCaptureClickListener(this, 0));
        getBinding().flContent.setOnTouchListener(new ViewTouchListener(this, 0));
        getBinding().lightButton.setOnClickListener(new CameraCaptureClickListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so permission is checked again after returning from settings or
        // another app.
        MediaActions.requestCameraPermission(this, new ActionRunner(this, 6));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera on each pause, balancing the start that follows the permission request
        // in onResume.
        getBinding().cameraView.stopCamera();
    }
}
