/*
 * Wires the take-picture layout to a CameraViewModel, and its one bound expression attaches the
 * model's finishCommand as a throttled click on the ImageView in slot 1. setVariable stores the
 * model, sets dirty bit 0 and requests a rebind. executeBindings then reads and clears the flags
 * under the lock, and it reapplies the click when bit 0 or the full-rebind bit 1 is set.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.camera.CameraView;
import com.dratefen.toolbox.mvvm.vm.CameraViewModel;

import command.BindingCommand;

import app.ui.ViewUtils;

public class UiOcrTakePictureBindingImpl extends UiOcrTakePictureBinding  {

    /**
     * Maps view ids to slots in the bindings array: slots 2 to 6 come from ids, slot 0 is the root
     * and slot 1 the tagged ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContent, 2);
        sViewsWithIds.put(R.id.camera_view, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.take_photo_button, 5);
        sViewsWithIds.put(R.id.light_button, 6);
    }

    public final ImageView mboundView1;

    // bit 0: view model, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public UiOcrTakePictureBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots, indices 0 through 6, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UiOcrTakePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CameraView) bindings[3]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 has no id of its own, so it is kept here for executeBindings to reach.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with only the full-rebind bit and schedules the first
        // executeBindings.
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
            this.mCameraViewModel = (CameraViewModel) variable;
            synchronized(this) {
                // Set under the same lock executeBindings uses, so the bit lands either before its
                // snapshot or after its clear and is not dropped between the two.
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
        // Snapshot then clear under the lock: a change that arrives while bindings run sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraViewModel cameraViewModel = mCameraViewModel;
        BindingCommand cameraViewModelFinishCommand = null;

        // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 is nonzero; with a null
        // model the command stays null and null is what reaches onClickThrottled.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cameraViewModel != null) {
                    cameraViewModelFinishCommand = cameraViewModel.finishCommand;
                }

            ViewUtils.onClickThrottled(this.mboundView1, cameraViewModelFinishCommand);
        }
    }
}
