/*
 * Binds a layout whose only id-mapped view is mainContainer and which applies no data.
 * executeBindings just clears mDirtyFlags, so hasPendingBindings stays true from construction,
 * through invalidateAll, until that first pass.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.CommonVM;

public class UiMineBindingImpl extends UiMineBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mainContainer fills slot 1 of the two-slot array; slot 0 holds the LinearLayout whose
        // tag the constructor clears.
        sViewsWithIds.put(R.id.mainContainer, 1);
    }

    public UiMineBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private UiMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );
        FrameLayout mainContainer = (FrameLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Id 3 is reported as set after the cast, which throws ClassCastException for a value
            // of another type; the value is not kept and no rebind is requested.
            CommonVM viewModel = (CommonVM) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable is ever registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is read or applied; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
