package com.dratefen.toolbox.mvvm.ui;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiCModelListBinding;
import com.dratefen.toolbox.mvvm.vm.CommonVM;
import com.ms.mvvmpower.base.BaseActivity;

/** The screen Mine's model list entry opens (OpenModelListCommand); its layout binds nothing. */
public final class AIModelListUI extends BaseActivity<UiCModelListBinding, CommonVM> {

    @Override
    public final int getLayoutId() {
        return R.layout.ui_c_model_list;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }
}
