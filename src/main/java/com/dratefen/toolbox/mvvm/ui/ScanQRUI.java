/*
 * Drives the zxingView scanner. initData starts the camera, shows the scan box and installs
 * ScanQRResultListener as the delegate. initViewObservable then either posts a task to run after
 * 1000 ms when camera permission is granted, or asks for permission through MediaActions.
 * showResult puts the decoded text into a ScanResultDialog, whose dismissal is handled by
 * ScanQRDismissListener. The view model's toast and scan events feed two ScanQRCallback variants.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.view.View;

import androidx.camera.core.impl.u52a;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiScanQrcodeBinding;
import com.dratefen.toolbox.mvvm.dialog.ScanResultDialog;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import app.action.ActionRunner;
import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.ScanQRCallback;
import app.ui.callbacks.ScanQRDismissListener;
import app.ui.callbacks.ScanQRResultListener;
import app.image.MediaActions;
import app.permission.PermissionRegistry;

/**
 * QR scanner screen. The camera starts in initData and onRestart and stops in onStop and when a result is shown.
 */
@StabilityInferred(parameters = 0)
public final class ScanQRUI extends BaseActivity<UiScanQrcodeBinding, ScanQRViewModel> {
    public static final int $stable = 8;

    @Override
    public final void onStop() {
        super.onStop();
        getBinding().zxingView.stopCamera();
    }

    @Override
    protected void onRestart() {
        // The camera is started again when the screen returns from the background.
        super.onRestart();
        getBinding().zxingView.startCamera();
        // The delayed task is posted only when permission is granted. Otherwise onRestart just
        // starts the camera, whereas initViewObservable would ask for permission.
        if (PermissionRegistry.cameraPermission().isGranted(ScanQRUI.this, true)) {
            getBinding().zxingView.postDelayed(new u52a(this, 16), 1000);
        }
    }

    @Override
    public final void initData() {
        // The camera is started here without any camera permission check.
        getBinding().zxingView.startCamera();
        // scanBox may be null. It is made visible only when present.
        View view = getBinding().zxingView.scanBox;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        getBinding().zxingView.setDelegate(new ScanQRResultListener(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_scan_qrcode;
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
        getViewModel().toastEvent.observe(this, new LiveDataObserver(new ScanQRCallback(ScanQRUI.this, 0), 20));
        getViewModel().scanEvent.observe(this, new LiveDataObserver(new ScanQRCallback(ScanQRUI.this, 1), 20));
        if (PermissionRegistry.cameraPermission().isGranted(ScanQRUI.this, true)) {
            getBinding().zxingView.postDelayed(new u52a(this, 16), 1000);
        } else {
            MediaActions.requestCameraPermission(ScanQRUI.this, new ActionRunner(this, 22));
        }
    }

    /**
     * The result string goes to the dialog unchanged. The dismiss listener is attached after
     * show(), so it covers dismissals that happen after this method returns.
     */
    public final void showResult(String result) {
        getBinding().zxingView.stopCamera();
        ScanResultDialog scanResultDialog = new ScanResultDialog(this);
        scanResultDialog.setResult(result);
        scanResultDialog.show();
        scanResultDialog.setOnDismissListener(new ScanQRDismissListener(this));
    }
}
