/*
 * Connects four ImageTextView items of an add-text-mark screen to click commands read from a
 * MarkViewModel. setVariable stores the model and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. Either bit makes executeBindings read the model's image, share, save and clear commands and
 * attach each one to its item through ViewUtils.onClickThrottled. With no id table, mapBindings
 * finds the root and the four items from their tags.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import app.ui.ViewUtils;
import com.dratefen.toolbox.mvvm.view.ImageTextView;
import com.dratefen.toolbox.mvvm.vm.MarkViewModel;
import command.BindingCommand;

public class FragmentAddTextMarkBindingImpl extends FragmentAddTextMarkBinding  {

    /**
     * These are declared here rather than in the base class and are filled from slots 1 to 4 after
     * super returns.
     */
    public final ImageTextView imageItem;
    public final ImageTextView shareItem;
    public final ImageTextView saveItem;
    public final ImageTextView clearItem;

    public FragmentAddTextMarkBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentAddTextMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.imageItem = (ImageTextView) bindings[1];
        this.imageItem.setTag(null);
        this.shareItem = (ImageTextView) bindings[2];
        this.shareItem.setTag(null);
        this.saveItem = (ImageTextView) bindings[3];
        this.saveItem.setTag(null);
        this.clearItem = (ImageTextView) bindings[4];
        this.clearItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all bit. It falls inside the 0x3 mask in executeBindings,
                // so a full invalidate reattaches all four listeners even when the model has not
                // changed.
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
        // 3 is the variable id of the bound MarkViewModel
        if (3 == variableId) {
            this.mViewModel = (MarkViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            // Both steps lead to a scheduled pass, and notifyPropertyChanged(3) tells listeners on
            // this binding that the model changed.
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
            // Flags are copied and reset under the lock, so a setVariable call that arrives during
            // this pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand clearCommand = null;
        BindingCommand saveCommand = null;
        BindingCommand shareCommand = null;
        MarkViewModel viewModel = mViewModel;
        BindingCommand imageCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every command stays null, and those nulls are still passed to
                // the items below.
                if (viewModel != null) {
                    // read viewModel.clearCommand
                    clearCommand = viewModel.clearCommand;
                    // read viewModel.saveCommand
                    saveCommand = viewModel.saveCommand;
                    // read viewModel.shareCommand
                    shareCommand = viewModel.shareCommand;
                    // read viewModel.imageCommand
                    imageCommand = viewModel.imageCommand;
                }
        }
        // Example: setVariable(3, model) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all
        // four items get their listeners; with the flags at 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.onClickThrottled(this.imageItem, imageCommand);
            ViewUtils.onClickThrottled(this.shareItem, shareCommand);
            ViewUtils.onClickThrottled(this.saveItem, saveCommand);
            ViewUtils.onClickThrottled(this.clearItem, clearCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
