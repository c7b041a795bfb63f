package com.dratefen.toolbox.mvvm.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.FragmentVersionConfigBinding;
import com.dratefen.toolbox.mvvm.vm.AppVersionVM;
import com.ms.mvvmpower.base.BaseFragment;

/** The operator's version form inside AppConfigUI (fragment_version_config, variable 3). */
@StabilityInferred(parameters = 0)
public final class VersionConfigFragment extends BaseFragment<FragmentVersionConfigBinding, AppVersionVM> {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_version_config;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }
}
