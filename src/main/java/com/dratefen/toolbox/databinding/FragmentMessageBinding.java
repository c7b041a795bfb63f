/*
 * Holds the chat screen's message input and message list together with its AIChatViewModel for a
 * subclass that binds them.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.mvvm.vm.AIChatViewModel;

public abstract class FragmentMessageBinding extends ViewDataBinding {

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final RecyclerView messageList;

    @Bindable
    public AIChatViewModel mViewModel;

    public FragmentMessageBinding(Object _bindingComponent, View _root
        , EditText messageInput
        , RecyclerView messageList
    ) {
        // Four tracked observable slots, matching the four view model fields the subclass
        // registers.
        super(_bindingComponent, _root, 4);
        this.messageInput = messageInput;
        this.messageList = messageList;
    }
}
