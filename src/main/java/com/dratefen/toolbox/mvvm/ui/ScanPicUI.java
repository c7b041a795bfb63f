/*
 * Shows the picked image while a line image sweeps down over it, until an "event.finish" event
 * arrives on the main thread through the event bus. initParam records the start time, and initData
 * loads the image and starts a translate animation on xianImage that repeats without end. onEvent
 * uses both the start time and the animation to decide when to close. finish applies the custom
 * enter/exit transition on every close.
 */
package com.dratefen.toolbox.mvvm.ui;

import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.camera.core.impl.u52a;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiScanPicBinding;
import com.dratefen.toolbox.mvvm.vm.ScanPicTextViewModel;
import com.ms.mvvmpower.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import common.Intrinsics;
import app.event.Event;
import app.util2.Subscribe;
import app.util.ImageLoader;

@StabilityInferred(parameters = 0)
public final class ScanPicUI extends BaseActivity<UiScanPicBinding, ScanPicTextViewModel> {
    public static final int $stable = 8;
    /**
     * Set in initParam. onEvent compares it with the current time so the sweep stays visible for
     * at least 2000 ms.
     */
    public long startTime;
    /**
     * Created only in initData. onEvent cancels it before closing.
     */
    public TranslateAnimation translateAnimation;

    @Override
    public final void finish() {
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
        super.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events with any other name are ignored.
        if (Intrinsics.areEqual("event.finish", event.name)) {
            // Keep the scan animation visible for a moment when the result arrives too quickly
            if (System.currentTimeMillis() - this.startTime < 2000) {
                ((UiScanPicBinding) getBinding()).xianImage.postDelayed(new u52a(this, 15), 1500);
                // Returning here defers closing. For example, an event 800 ms after start only
                // posts a task on xianImage to run 1500 ms later, and this call neither cancels
                // the animation nor finishes.
                return;
            }
            // Once 2000 ms have passed, the sweep is cancelled and the screen closes at once. The
            // null branch can only be reached if initData never assigned the animation.
            TranslateAnimation translateAnimation = this.translateAnimation;
            if (translateAnimation != null) {
                translateAnimation.cancel();
                finish();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("translateAnimation");
                throw null;
            }
        }
    }

    @Override
    public final void initData() {
        String stringExtra = ScanPicUI.this.getIntent().getStringExtra("imagePath");
        if (stringExtra != null) {
            ImageView imageView = ((UiScanPicBinding) getBinding()).pictureImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivPicture");
            ImageLoader.loadImage(imageView, stringExtra);
        }
        // The line moves 1600 pixels straight down from its own position, with no horizontal
        // shift, and each pass takes 1500 ms. The animation is created even when no imagePath
        // extra was given.
        this.translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 1600.0f);
        this.translateAnimation.setDuration(1500L);
        TranslateAnimation translateAnimation = this.translateAnimation;
        if (translateAnimation != null) {
            // A repeat count of -1 is Animation.INFINITE, so the sweep restarts until onEvent
            // cancels it.
            translateAnimation.setRepeatCount(-1);
            ((UiScanPicBinding) getBinding()).xianImage.startAnimation(this.translateAnimation);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("translateAnimation");
            throw null;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.ui_scan_pic;
    }

    @Override
    public final int getVariableId() {
        return 2;
    }

    @Override
    public final void initParam() {
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public final void initViewObservable() {
    }

    @Override
    public final boolean isNightMode() {
        return true;
    }

    @Override
    public final boolean usesEventBus() {
        return true;
    }
}
