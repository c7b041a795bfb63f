/*
 * Declares a binding with no exposed views, variables or observable field slots.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UiNfcReaderBinding extends ViewDataBinding {

    public UiNfcReaderBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
