/*
 * Binds a scoreboard header card to its view model by giving the root CardView and the teamsLayout
 * row each a throttled click handler. setVariable stores the view model for id 1 and sets bit 0x1,
 * and invalidateAll sets bit 0x2. Both request a rebind that runs executeBindings. That method
 * takes and clears the dirty bits under the lock, then reads both commands from the current view
 * model.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.tools.ScoreboardHeaderItemViewModel;

import command.BindingCommand;

import app.ui.ViewUtils;

public class ItemAddScoreboardBindingImpl extends ItemAddScoreboardBinding {

    // views
    public final CardView mboundView0;
    public final LinearLayout teamsLayout;

    public ItemAddScoreboardBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots with no id map: slot 0 is the root card and slot 1 is teamsLayout, both found
        // by their binding tags.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemAddScoreboardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.teamsLayout = (LinearLayout) bindings[1];
        this.teamsLayout.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException for any other type; null is accepted and later
            // yields null commands.
            this.viewModel = (ScoreboardHeaderItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both commands come from the same view model, even if
        // setVariable runs meanwhile.
        ScoreboardHeaderItemViewModel viewModel = this.viewModel;
        BindingCommand addCommand = null;
        BindingCommand openListCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                        // With a null view model both commands stay null and are still passed on,
                        // so both views are handed null commands rather than being left untouched.
                        if (viewModel != null) {
                            // read viewModel.addCommand
                            addCommand = viewModel.addCommand;
                            // read viewModel.openListCommand
                            openListCommand = viewModel.openListCommand;
                        }

                ViewUtils.onClickThrottled(this.mboundView0, addCommand);
                ViewUtils.onClickThrottled(this.teamsLayout, openListCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
