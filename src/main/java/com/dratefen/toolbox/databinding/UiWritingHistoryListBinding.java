/*
 * Holds the history list screen's banner and refresh layout plus the WritingHistoryVM variable,
 * for the concrete binding to bind.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.WritingHistoryVM;
import com.ms.refresh.SmartRefreshLayout;

public abstract class UiWritingHistoryListBinding extends ViewDataBinding {
    public final LayoutBannerSmallBinding banner;
    public final SmartRefreshLayout refreshLayout;
    public WritingHistoryVM mViewModel;

    public UiWritingHistoryListBinding(Object _bindingComponent, View _root
        , LayoutBannerSmallBinding banner
        , SmartRefreshLayout refreshLayout
        ) {
        // One observable slot, which the concrete binding uses for the history list.
        super(_bindingComponent, _root, 1);
        this.banner = banner;
        this.refreshLayout = refreshLayout;
    }
}
