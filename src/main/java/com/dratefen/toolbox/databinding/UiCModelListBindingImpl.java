/*
 * Binding for a single-view layout that pushes no values: executeBindings only clears
 * m_dirtyFlags, and onFieldChange never asks for a rebind. Its flags exist so that
 * hasPendingBindings reports true between invalidateAll and the next pass.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.vm.CommonVM;

public class UiCModelListBindingImpl extends UiCModelListBinding {
    public long m_dirtyFlags;

    public UiCModelListBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        this.m_dirtyFlags = -1L;
        // Only one slot is mapped, the root LinearLayout, with no includes and no id lookups.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.m_dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.m_dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.m_dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for variable id 3 and false for any other id.
        if (3 != i) {
            return false;
        }
        CommonVM commonVM = (CommonVM) obj;
        return true;
    }
}
