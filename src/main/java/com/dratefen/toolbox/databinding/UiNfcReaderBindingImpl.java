/*
 * Binds the NFC reader layout, which has a root LinearLayout and no bound expressions, so the view
 * model it accepts changes nothing on screen. The dirty-flag cycle still runs: construction marks
 * a full rebind, requestRebind schedules executeBindings, and executeBindings only clears the
 * flags so hasPendingBindings turns false.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dratefen.toolbox.mvvm.vm.NFCViewModel;

public class UiNfcReaderBindingImpl extends UiNfcReaderBinding  {

    // bit 0: view model, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public UiNfcReaderBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a one-slot array whose slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private UiNfcReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
            // the layout binds nothing from this model
            NFCViewModel nfcViewModel = (NFCViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expression to apply, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
