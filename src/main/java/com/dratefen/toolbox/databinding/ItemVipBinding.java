/*
 * Abstract base for a plan row binding: it holds the bound VipPlanItemVM and declares five
 * observed local fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import u2bb.VipPlanItemVM;

public abstract class ItemVipBinding extends ViewDataBinding {

    public VipPlanItemVM mItem;

    public ItemVipBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 5);
    }
}
