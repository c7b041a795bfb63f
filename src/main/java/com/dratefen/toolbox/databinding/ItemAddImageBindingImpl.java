/*
 * Binds a single ConstraintLayout to a GreyImageItemViewModel by passing the model's clickCommand
 * to ViewUtils.onClickThrottled. There are no observable fields, so only setVariable (bit 0x1) and
 * invalidateAll (bit 0x2) mark the binding dirty. executeBindings performs the same read and click
 * binding for either bit.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.tools.GreyImageItemViewModel;
import app.ui.ViewUtils;

import command.BindingCommand;

public class ItemAddImageBindingImpl extends ItemAddImageBinding {

    // views
    public final ConstraintLayout rootLayout;

    // bit 0x1: view model, 0x2: first binding
    public long dirtyFlags = -1L;

    public ItemAddImageBindingImpl(View view, DataBindingComponent component) {
        super(component, view);
        // mapBindings is asked for one entry, the ConstraintLayout at index 0.
        Object[] objs = ViewDataBinding.mapBindings(component, view, 1, null, null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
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
        // No observables are registered, so a field change can never schedule a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A value that is not a GreyImageItemViewModel fails the cast, and
        // a null value leads to a null click command.
        if (1 == variableId) {
            viewModel = (GreyImageItemViewModel) variable;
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
        GreyImageItemViewModel vm = viewModel;
        BindingCommand vmClickCommand = null;

        // Both bits share mask 0x3, so a new model and a full pass do the same work. With a null
        // vm the root gets a null command.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.clickCommand
                vmClickCommand = vm.clickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.onClickThrottled(this.rootLayout, vmClickCommand);
        }
    }
}
