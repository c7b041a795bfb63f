/*
 * Abstract data-binding base with no variables, reserving one observable field slot through its
 * super call.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChatSendBinding extends ViewDataBinding {

    public ItemChatSendBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }
}
