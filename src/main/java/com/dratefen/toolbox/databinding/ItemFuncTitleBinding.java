/*
 * Abstract binding base for a function-title item; it holds the HomeItemVM that the subclass reads
 * and declares one observable slot.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.HomeItemVM;

public abstract class ItemFuncTitleBinding extends ViewDataBinding
{

    public HomeItemVM item;

    public ItemFuncTitleBinding(Object obj, View view)
    {
        super(obj, view, 1);
    }
}
