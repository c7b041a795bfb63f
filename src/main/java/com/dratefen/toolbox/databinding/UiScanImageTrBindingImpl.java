/*
 * Binds a ScanImageTrVM to a layout whose two ImageTextViews receive selectImageCommand and
 * updateCommand through ViewUtils.onClickCommand. The public constructor has mapBindings fill a
 * six-slot array: slot 0 is the root LinearLayout, slots 1 and 2 are the tagged ImageTextViews,
 * and slots 3 to 5 are the views listed in sViewsWithIds, which are handed to the base class.
 * setVariable and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then pushes the commands to the
 * views. No observable is registered, so onFieldChange never marks anything dirty.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratefen.toolbox.R;

import command.BindingCommand;
import app.ui.ViewUtils;

public class UiScanImageTrBindingImpl extends UiScanImageTrBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to the array slots that mapBindings fills for views that have an id but no
        // binding expression; these slot numbers continue after the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.imXian, 4);
        sViewsWithIds.put(R.id.itImage, 5);
    }
    @NonNull
    public final com.dratefen.toolbox.mvvm.view.ImageTextView mboundView1;
    @NonNull
    public final com.dratefen.toolbox.mvvm.view.ImageTextView mboundView2;

    public UiScanImageTrBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private UiScanImageTrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (com.dratefen.toolbox.mvvm.view.ImageTextView) bindings[5]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slots 1 and 2 are the views with click bindings. Clearing their tags, as is done for the
        // root, removes the markers mapBindings used to find them.
        this.mboundView1 = (com.dratefen.toolbox.mvvm.view.ImageTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dratefen.toolbox.mvvm.view.ImageTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initialiser has just set every flag bit. invalidateAll narrows that to 0x2
        // before the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not ORed. 0x2 alone is enough, because
                // executeBindings tests the mask 0x3, which covers it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. For any other id nothing is stored, and false tells the caller
        // the variable was not taken.
        if (3 == variableId) {
            this.mViewModel = (com.dratefen.toolbox.mvvm.vm.ScanImageTrVM) variable;
            synchronized(this) {
                // Bit 0x1 marks the view model as replaced. ORing keeps a pending 0x2 from
                // invalidateAll.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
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
        com.dratefen.toolbox.mvvm.vm.ScanImageTrVM viewModel = mViewModel;
        BindingCommand updateCommand = null;
        BindingCommand selectImageCommand = null;

        // Mask 0x3 is viewModel or full rebind. Example: after construction the flags are 0x2, and
        // 0x2 & 0x3 is 2, so the commands are read. With a null viewModel both stay null, and null
        // is handed to ViewUtils.onClickCommand for both views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read ScanImageTrVM.updateCommand
                    updateCommand = viewModel.updateCommand;
                    // read ScanImageTrVM.selectImageCommand
                    selectImageCommand = viewModel.selectImageCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.onClickCommand(this.mboundView1, selectImageCommand);
            ViewUtils.onClickCommand(this.mboundView2, updateCommand);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
