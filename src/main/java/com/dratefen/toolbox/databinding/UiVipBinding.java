/*
 * Declares the VIP screen's binding type, holding the nested ItemVipInfoBinding and a VipVM
 * variable; the 5 passed to ViewDataBinding reserves five observable slots for a subclass.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.VipVM;

public abstract class UiVipBinding extends ViewDataBinding {

    // views
    public final ItemVipInfoBinding itemVipInfo;
    // variables
    public VipVM viewModel;

    public UiVipBinding(Object _bindingComponent, View _root
        , ItemVipInfoBinding itemVipInfo) {
        super(_bindingComponent, _root, 5);
        this.itemVipInfo = itemVipInfo;
    }
}
