/*
 * Abstract data binding base that keeps one TextView reference and a LoginVM variable.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.LoginVM;

public abstract class UiLoginBinding extends ViewDataBinding {

    public final TextView textView;
    public LoginVM viewModel;

    public UiLoginBinding(Object bindingComponent, View root, TextView text) {
        // The superclass is given one observable field slot.
        super(bindingComponent, root, 1);
        this.textView = text;
    }
}
