/*
 * Abstract chat-message binding base holding a ChatItemViewModel, with six observable field slots
 * reserved through the super call.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.ChatItemViewModel;

public abstract class ItemAiMsgBinding extends ViewDataBinding {

    // variables
    public ChatItemViewModel viewModel;

    public ItemAiMsgBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 6);
    }

}
