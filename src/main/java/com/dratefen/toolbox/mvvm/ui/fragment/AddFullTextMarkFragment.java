/*
 * Full-text watermark screen: it inflates fragment_edit_full_watermark, binds it to a
 * MarkViewModel, and passes every markEvent from that view model to a FullTextMarkActions handler,
 * built with this fragment and code 0, inside a LiveDataObserver.
 */
package com.dratefen.toolbox.mvvm.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.FragmentEditFullWatermarkBinding;
import com.dratefen.toolbox.mvvm.vm.MarkViewModel;
import com.ms.mvvmpower.base.BaseFragment;

import app.markfragment.FullTextMarkActions;

import host.BannerHost;

import app.model.WatermarkConfig;

import app.ui.callbacks.LiveDataObserver;

@StabilityInferred(parameters = 0)
public final class AddFullTextMarkFragment extends BaseFragment<FragmentEditFullWatermarkBinding, MarkViewModel> {
    public BannerHost mark;
    /**
     * Final and created with the fragment, so one WatermarkConfig instance lasts for the
     * fragment's whole lifetime.
     */
    public final WatermarkConfig markHelper = new WatermarkConfig();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_edit_full_watermark;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initViewObservable() {
        ((MarkViewModel) getViewModel()).markEvent.observe(this, new LiveDataObserver(new FullTextMarkActions(this, 0), 2));
    }
}
