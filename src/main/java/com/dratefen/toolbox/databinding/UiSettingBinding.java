/*
 * Declares the settings screen binding with a MineViewModel and five observable slots reserved in
 * the base class, but no view handles.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.MineViewModel;

public abstract class UiSettingBinding extends ViewDataBinding {
    
    public MineViewModel viewModel;
    
    public UiSettingBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 5);
    }
}
