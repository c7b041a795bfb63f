/*
 * Binds an icon and a title that read nothing from a model. setVariable passes its value to
 * PathBuilderFactory.checkItem without keeping it, and executeBindings only repeats two throttled
 * click bindings with a null command. dirtyFlags tracks bit 0x1 for the variable and bit 0x2 for a
 * full pass, guarded by synchronized(this).
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewUtils;

import path.PathBuilderFactory;

public class ItemAddPdfBindingImpl extends ItemAddPdfBinding {

    // views
    public final ImageView iconImage;
    public final TextView titleText;

    // bit 0x1: variable 1, 0x2: first binding
    public long dirtyFlags = -1L;

    public ItemAddPdfBindingImpl(View view, DataBindingComponent component) {
        super(component, view);
        // Three entries are mapped: the root LinearLayout at index 0, which only has its tag
        // cleared, then the icon and the title.
        Object[] objs = ViewDataBinding.mapBindings(component, view, 3, null, null);
        ((LinearLayout) objs[0]).setTag(null);
        this.iconImage = (ImageView) objs[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) objs[2];
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The variable goes to checkItem and is never stored, so executeBindings has nothing
            // from it to read. The call still sets bit 0x1 and requests a rebind.
            PathBuilderFactory.checkItem(variable);
            synchronized (this) {
                dirtyFlags |= (0x1L);
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Either bit reruns both calls, so a new variable and a full invalidation have the same
        // effect.
        if ((dirtyFlags & 0x3L) != 0) {
            // both views are bound to an empty click command
            ViewUtils.onClickThrottled(this.iconImage, null);
            ViewUtils.onClickThrottled(this.titleText, null);
        }
    }
}
