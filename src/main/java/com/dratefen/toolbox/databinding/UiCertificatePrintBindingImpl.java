/*
 * Binding that locates the title bar and the content container by id and pushes no values from any
 * model. executeBindings only clears m_dirtyFlags, onFieldChange never asks for a rebind, and
 * setVariable answers true only for variable id 3.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.IdCardImageVM;

public class UiCertificatePrintBindingImpl extends UiCertificatePrintBinding {
    /**
     * There are three slots: 0 is the tagged root layout, and 1 and 2 come from ids through this
     * map.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long m_dirtyFlags;

    static {
        viewIndexMap.put(R.id.toolTitle, 1);
        viewIndexMap.put(R.id.flContent, 2);
    }

    public UiCertificatePrintBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view));
    }

    private UiCertificatePrintBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The title bar from slot 1 is handed to the superclass, which keeps it as toolTitle.
        super(dataBindingComponent, view, (ToolTitleBar) mapBindings[1]);
        this.m_dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) mapBindings[2];
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        setRootTag(view);
        // Leaves only bit 1 set, so hasPendingBindings is true until the queued pass runs
        // executeBindings.
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIndexMap);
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
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (3 != i) {
            return false;
        }
        IdCardImageVM idCardImageVM = (IdCardImageVM) obj;
        return true;
    }
}
