/*
 * Base binding for the feedback screen that holds the FeedbackVM and reserves one observable slot,
 * matching the single text field watched in UiFeedbackBindingImpl.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.FeedbackVM;

@SuppressWarnings("unchecked")
public abstract class UiFeedbackBinding extends ViewDataBinding {
    public FeedbackVM mViewModel;

    public UiFeedbackBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 1
        );
    }

}
