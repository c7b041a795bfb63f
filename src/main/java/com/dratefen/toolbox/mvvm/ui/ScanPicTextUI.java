/*
 * Result screen built on the ui_scan_pic_text layout and ScanPicTextViewModel. initData subscribes
 * a ScanPicTextCallback to the view model's toast event, and initViewObservable routes the title
 * bar's right-hand click to a ViewClickListener.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiScanPicTextBinding;
import com.dratefen.toolbox.mvvm.vm.ScanPicTextViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import app.ui.callbacks.LiveDataObserver;
import app.ui.callbacks.ScanPicTextCallback;
import app.listener.ViewClickListener;

@StabilityInferred(parameters = 0)
public final class ScanPicTextUI extends BaseActivity<UiScanPicTextBinding, ScanPicTextViewModel> {
    public static final int $stable = 8;

    /**
     * The toast observer uses this activity as its lifecycle owner, so LiveData delivers toasts
     * only while the screen is active and drops the observer when it is destroyed.
     */
    @Override
    public final void initData() {
        ((ScanPicTextViewModel) getViewModel()).toastEvent.observe(ScanPicTextUI.this, new LiveDataObserver(new ScanPicTextCallback(ScanPicTextUI.this, 0), 19));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_scan_pic_text;
    }

    @Override
    public final int getVariableId() {
        return 2;
    }

    @Override
    public final void initViewObservable() {
        ((UiScanPicTextBinding) getBinding()).toolTitle.setRightClickListener(new ViewClickListener(ScanPicTextUI.this, 17));
    }
}
