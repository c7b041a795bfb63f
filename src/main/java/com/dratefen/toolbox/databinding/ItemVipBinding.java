package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.VipViewModel;

public abstract class ItemVipBinding extends ViewDataBinding {

    public VipViewModel mItem;

    public ItemVipBinding(Object _bindingComponent, View _root
        ) {
        // The 5 matches the five observed fields: subtitle, title, price, hidden and selected.
        super(_bindingComponent, _root, 5);
    }
}
