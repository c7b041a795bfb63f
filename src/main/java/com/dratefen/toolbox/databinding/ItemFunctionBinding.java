/*
 * Abstract binding base for a home function entry; it holds the HomeEntryItemVM and an icon
 * ImageView passed in by the subclass constructor, and declares three observable slots.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.image.tools.HomeEntryItemVM;

public abstract class ItemFunctionBinding extends ViewDataBinding
{
    public HomeEntryItemVM item;

    public final ImageView iconView;

    public ItemFunctionBinding(Object bindingComponent, View view, ImageView iconView)
    {
        super(bindingComponent, view, 3);
        this.iconView = iconView;
    }
}
