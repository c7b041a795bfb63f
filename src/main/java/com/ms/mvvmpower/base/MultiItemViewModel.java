/*
 * Item view model whose layout id is 0 by default; subclasses override getLayoutId to supply a
 * real layout.
 */
package com.ms.mvvmpower.base;

import app.common.Intrinsics;

public class MultiItemViewModel<VM extends BaseViewModel<?>> extends ItemViewModel<VM> {
    public MultiItemViewModel(VM vm) {
        super(vm);
        Intrinsics.checkNotNullParameter(vm, "viewModel");
    }

    public int getLayoutId() {
        return 0;
    }

}
