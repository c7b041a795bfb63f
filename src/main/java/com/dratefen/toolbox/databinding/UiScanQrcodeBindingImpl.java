/*
 * Hands a ScanQRViewModel's two commands to ViewUtils.onClickCommand for views in a layout that
 * also holds a ZXingView. mapBindings fills four slots: the root FrameLayout, an ImageView, a
 * LinearLayout, and the ZXingView found by id. Each setVariable or invalidateAll call ORs in or
 * sets a flag and asks for a rebind. executeBindings takes the flags under the lock and clears
 * them, then passes both commands to the views when any flag is set.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.qrcode.zing.ZXingView;

import command.BindingCommand;
import app.ui.ViewUtils;

/**
 * Puts finishCommand on the ImageView and saveCommand on the LinearLayout, both from a
 * ScanQRViewModel. Flag 0x1 means the viewModel changed, and 0x2 a full invalidate.
 */
public class UiScanQrcodeBindingImpl extends UiScanQrcodeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the ZXingView is found by id, in slot 3. Slots 1 and 2 are the tagged views that
        // get click commands.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zxingView, 3);
    }
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public UiScanQrcodeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UiScanQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ZXingView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        // setRootTag then ties the root to this binding.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initialiser has just set every flag bit. invalidateAll narrows that to 0x2, so
        // the first pass reads both commands.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 is refused with false and leaves the flags unchanged.
        if (3 == variableId) {
            this.viewModel = (com.dratefen.toolbox.mvvm.vm.ScanQRViewModel) variable;
            synchronized(this) {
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
        // Nothing is registered with updateRegistration, so no field change is expected here, and
        // false requests no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratefen.toolbox.mvvm.vm.ScanQRViewModel viewModel = this.viewModel;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelSaveCommand = null;

        // Example: a null viewModel is set after construction, giving 0x1. The branch runs, both
        // locals stay null, and null is handed to ViewUtils.onClickCommand for each view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read ScanQRViewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                    // read ScanQRViewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.onClickCommand(this.mboundView1, viewModelFinishCommand);
            ViewUtils.onClickCommand(this.mboundView2, viewModelSaveCommand);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
