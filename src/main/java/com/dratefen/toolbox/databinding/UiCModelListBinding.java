/*
 * Abstract binding with no exposed views, no view model and zero observed-field slots.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiCModelListBinding extends ViewDataBinding {

    public UiCModelListBinding(Object object, View view) {
        super(object, view, 0);
    }
}
