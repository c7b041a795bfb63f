/*
 * Screen for creating QR codes. initData sets up a size seek bar and the title bar's right icon,
 * then subscribes to the view model's scanResultEvent and toastEvent. Each event goes to a
 * CreateQRCallback, index 0 or 1, wrapped in a LiveDataObserver bound to this activity's
 * lifecycle. onResume reloads the banner ad every time the screen comes back to the front.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiCreateQrcodeBinding;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.mvvmpower.event.SingleLiveEvent;

import app.listener.ViewClickListener;

import app.ui.callbacks.CreateQRCallback;
import app.ui.callbacks.ActivityHolder;
import app.ui.callbacks.LiveDataObserver;

import uede.AdDisplay;

/**
 * @describe 生成二维码 界面
 */
@StabilityInferred(parameters = 0)
public final class CreateQRUI extends BaseActivity<UiCreateQrcodeBinding, ScanQRViewModel> {
    public static final int $stable = 8;

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getLayoutId() {
        return R.layout.ui_create_qrcode;
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getVariableId() {
        return 3;
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public void initData() {
        // The seek bar is limited to 100..2000 and starts at 500.
        getBinding().sizeSeekBar.setMaxProgress(2000);
        getBinding().sizeSeekBar.setMinProgress(100);
        getBinding().sizeSeekBar.setProgress(500);
        UiCreateQrcodeBinding binding = getBinding();
        String string = getString(R.string.text_qr_size);
        // The label comes from the text_qr_size string resource.
        binding.sizeSeekBar.setDesc(string);
        // Seek bar changes are sent to an ActivityHolder that holds this activity.
        getBinding().sizeSeekBar.setSeekBarListener(new ActivityHolder(this, 0));
        getBinding().titleBar.setRightIconClickListener(new ViewClickListener(this, 8));
        SingleLiveEvent observe = getViewModel().scanResultEvent;
        final CreateQRCallback observer = new CreateQRCallback(this, 0);
        // Observing with this activity as lifecycle owner stops delivery once the activity is
        // destroyed.
        observe.observe(this, new LiveDataObserver(observer, 3));
        SingleLiveEvent observe2 = getViewModel().toastEvent;
        final CreateQRCallback observer2 = new CreateQRCallback(this, 1);
        // Toast messages use the same wrapping, but with callback index 1.
        observe2.observe(this, new LiveDataObserver(observer2, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, not once in initData, so the banner is requested again after
        // every return.
        AdDisplay.showDefaultBanner(AdDisplay.INSTANCE, this, getBinding().bannerBinding.adContainer);
    }
}
