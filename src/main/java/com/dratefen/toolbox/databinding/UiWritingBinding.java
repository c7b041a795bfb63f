/*
 * Holds the writing screen's banner, text input, input container and scroll view, plus the
 * WritingVM variable, for the concrete binding to fill in and bind.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.WritingVM;

public abstract class UiWritingBinding extends ViewDataBinding {
    public final LayoutBannerSmallBinding banner;
    public final EditText editText;
    public final LinearLayout inputLayout;
    public final NestedScrollView scrollView;
    public WritingVM mViewModel;

    public UiWritingBinding(Object _bindingComponent, View _root
        , LayoutBannerSmallBinding banner
        , EditText editText
        , LinearLayout inputLayout
        , NestedScrollView scrollView
        ) {
        // Reserves 9 observable-field slots, matching the slots 0 to 8 that the concrete binding
        // registers for the view model's fields.
        super(_bindingComponent, _root, 9);
        this.banner = banner;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.scrollView = scrollView;
    }
}
