/*
 * Help and feedback screen, made only of its layout and view model. It starts no observers of its
 * own.
 */
package com.dratefen.toolbox.mvvm.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiFeedbackBinding;
import com.dratefen.toolbox.mvvm.vm.FeedbackVM;
import com.ms.mvvmpower.base.BaseActivity;

/**
 * @describe 帮助与反馈
 */
@StabilityInferred(parameters = 0)
public final class FeedbackUI extends BaseActivity<UiFeedbackBinding, FeedbackVM> {

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getLayoutId() {
        return R.layout.ui_feedback;
    }

    @Override  // com.ms.mvvmpower.base.BaseActivity
    public int getVariableId() {
        return 3;
    }

    /**
     * Left empty, so this screen adds no LiveData observers of its own.
     */
    @Override  // com.ms.mvvmpower.base.BaseActivity
    public void initViewObservable() {
    }
}
