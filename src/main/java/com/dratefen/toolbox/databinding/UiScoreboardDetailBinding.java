/*
 * Declares the optional banner include, the content LinearLayout and the ScoreboardDetailVM field
 * that the subclass uses. The 1 passed to ViewDataBinding reserves local field id 0, which holds
 * the score list.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.ScoreboardDetailVM;

public abstract class UiScoreboardDetailBinding extends ViewDataBinding {
    /**
     * Null when mapBindings found no banner view.
     */
    @Nullable
    public final LayoutBannerSmallBinding banner;
    @NonNull
    public final LinearLayout contentLayout;
    public UiScoreboardDetailBinding(Object _bindingComponent, View _root
        , LayoutBannerSmallBinding banner
        , LinearLayout contentLayout    ) {
        super(_bindingComponent, _root, 1);
        this.banner = banner;
        this.contentLayout = contentLayout;
    }

    public ScoreboardDetailVM viewModel;
}
