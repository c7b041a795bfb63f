/*
 * Abstract channel-item binding base holding a ChannelItemVM, with five observable field slots
 * reserved through the super call.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.ChannelItemVM;

public abstract class ItemAppConfigBinding extends ViewDataBinding {

    // variables
    public ChannelItemVM viewModel;

    public ItemAppConfigBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 5);
    }

}
