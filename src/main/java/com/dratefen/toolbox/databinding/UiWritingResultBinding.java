/*
 * Holds the writing result screen's banner, scroll view and WritingResultVM variable for a
 * concrete binding to fill in.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.WritingResultVM;

public abstract class UiWritingResultBinding extends ViewDataBinding {
    public final LayoutBannerSmallBinding banner;
    public final ScrollView scrollView;
    public WritingResultVM mViewModel;

    public UiWritingResultBinding(Object _bindingComponent, View _root
        , LayoutBannerSmallBinding banner
        , ScrollView scrollView
        ) {
        // Reserves 3 observable-field slots in which a concrete binding can register the view
        // model's fields.
        super(_bindingComponent, _root, 3);
        this.banner = banner;
        this.scrollView = scrollView;
    }
}
