/*
 * Abstract binding base for a colour-list item; it holds the ReplaceColorItemVM that the subclass
 * reads and declares one observable slot.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.ReplaceColorItemVM;

public abstract class ItemColorListBinding extends ViewDataBinding
{

    public ReplaceColorItemVM colorItem;

    public ItemColorListBinding(Object obj, View view)
    {
        super(obj, view, 1);
    }
}
