/*
 * Declares the typed view handles for the scoreboard list screen (a small banner include, a
 * container and a refresh layout) and the ScoreboardListVM that a concrete subclass binds into
 * them.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.ms.refresh.SmartRefreshLayout;

public abstract class UiScoreboardListBinding extends ViewDataBinding {
    
    public final LayoutBannerSmallBinding banner;
    
    public final LinearLayout container;
    
    public final SmartRefreshLayout refreshLayout;
    
    public ScoreboardListVM viewModel;
    
    public UiScoreboardListBinding(Object _bindingComponent, View _root,
            LayoutBannerSmallBinding banner, LinearLayout container,
            SmartRefreshLayout refreshLayout) {
        // The 1 reserves one observable slot; the subclass registers only the view model's items
        // list, in slot 0.
        super(_bindingComponent, _root, 1);
        this.banner = banner;
        this.container = container;
        this.refreshLayout = refreshLayout;
    }
}
