/*
 * Wraps a non-null BaseViewModel reference for subclasses; a null argument fails the check.
 */
package com.ms.mvvmpower.base;

import app.common.Intrinsics;

public class ItemViewModel<VM extends BaseViewModel<?>> {
    public final VM viewModel;

    public ItemViewModel(VM viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }
}
