/*
 * Declares the views and the LoginVM variable of the login-user binding; the 3 passed to
 * ViewDataBinding is the number of observable field slots, matching slots 0 to 2 that
 * UiLoginUserBindingImpl registers.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.LoginVM;

public abstract class UiLoginUserBinding extends ViewDataBinding {
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final TextView textLabel;

    public LoginVM mViewModel;

    public UiLoginUserBinding(Object _bindingComponent, View _root
        , EditText firstEdit
        , EditText secondEdit
        , TextView textLabel
    ) {
        super(_bindingComponent, _root, 3);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.textLabel = textLabel;
    }
}
