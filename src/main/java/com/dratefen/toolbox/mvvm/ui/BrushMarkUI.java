package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiBrushMarkBinding;
import com.dratefen.toolbox.mvvm.vm.BrushMarkVM;
import com.ms.mvvmpower.base.BaseActivity;

import app.listener.ViewClickListener;
import app.ui.callbacks.BrushMarkCallback;
import app.ui.callbacks.LiveDataObserver;
import uede.AdDisplay;

/**
 * Erase by brush: the picture in "image_path" is shown; strokes painted over it are filled in from
 * their surroundings; the title bar's right button saves.
 */
@StabilityInferred(parameters = 0)
public final class BrushMarkUI extends BaseActivity<UiBrushMarkBinding, BrushMarkVM> {
    public static final int $stable = 8;

    @Override
    public final int getLayoutId() {
        return R.layout.ui_brush_mark;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initData() {
        AdDisplay.showDefaultBanner(AdDisplay.INSTANCE, this, getBinding().bannerBinding.adContainer);
        String path = getIntent().getStringExtra("image_path");
        if (path == null) {
            return;
        }
        getViewModel().currentText.set(path);
        getViewModel().history.add(path);
        getViewModel().resultEvent.setValue(path);
    }

    @Override
    public final void initViewObservable() {
        getViewModel().resultEvent.observe(this, new LiveDataObserver(new BrushMarkCallback(this, 0), 7));
        getViewModel().command.observe(this, new LiveDataObserver(new BrushMarkCallback(this, 1), 7));
        getBinding().toolTitle.setRightClickListener(new ViewClickListener(this, 7));
    }
}
