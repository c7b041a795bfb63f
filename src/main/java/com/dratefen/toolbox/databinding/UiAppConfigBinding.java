/*
 * Abstract binding for the app-config screen; it exposes its AppConfigVM and reserves four
 * observed-field slots for the implementation.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.AppConfigVM;

public abstract class UiAppConfigBinding extends ViewDataBinding {
    public AppConfigVM viewModel;

    public UiAppConfigBinding(Object object, View view) {
        super(object, view, 4);
    }
}
