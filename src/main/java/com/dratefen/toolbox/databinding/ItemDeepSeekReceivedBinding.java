/*
 * Abstract binding base for a received-message item, declaring five observable slots and no bound
 * variable field.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDeepSeekReceivedBinding extends ViewDataBinding
{

    public ItemDeepSeekReceivedBinding(Object obj, View view)
    {
        super(obj, view, 5);
    }
}
