/*
 * Abstract binding base for a filter-list item; it holds the ImageFilterItemVM that the subclass
 * reads and declares two observable slots.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.ImageFilterItemVM;

public abstract class ItemFilterListBinding extends ViewDataBinding
{

    public ImageFilterItemVM item;

    public ItemFilterListBinding(Object obj, View view)
    {
        super(obj, view, 2);
    }
}
