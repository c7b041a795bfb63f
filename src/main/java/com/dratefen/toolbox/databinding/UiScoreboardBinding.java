/*
 * Declares the banner include, the content LinearLayout and the ScoreboardVM field that the
 * subclass binds. The 2 passed to ViewDataBinding reserves local field ids 0 and 1, which the
 * subclass uses for the entry list and the title.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

public abstract class UiScoreboardBinding extends ViewDataBinding {
    /**
     * Null when mapBindings found no banner view, because the subclass binds the include only if
     * that slot is filled.
     */
    @Nullable
    public final LayoutBannerSmallBinding banner;
    @NonNull
    public final LinearLayout contentLayout;
    public UiScoreboardBinding(Object _bindingComponent, View _root
        , LayoutBannerSmallBinding banner
        , LinearLayout contentLayout    ) {
        super(_bindingComponent, _root, 2);
        this.banner = banner;
        this.contentLayout = contentLayout;
    }

    public ScoreboardVM viewModel;
}
