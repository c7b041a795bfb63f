/*
 * Binds the ID-card screen's three ImageTextView buttons to the save, pick-back and pick-front
 * commands of IdCardImageVM. It observes no fields, so only a full invalidation or setting a new
 * view model sets the dirty mask. executeBindings then rewires all three throttled click handlers
 * together.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.A4FrameLayout;
import com.dratefen.toolbox.mvvm.view.ImageTextView;
import com.dratefen.toolbox.mvvm.vm.IdCardImageVM;

import command.BindingCommand;
import app.ui.ViewUtils;

public class FragmentIdCardBindingImpl extends FragmentIdCardBinding {

    /**
     * Maps views that have ids but no expressions to binding slots 4 to 9, after the three bound
     * buttons and the root at 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCard, 4);
        sViewsWithIds.put(R.id.a4Layout, 5);
        sViewsWithIds.put(R.id.card1, 6);
        sViewsWithIds.put(R.id.ivFront, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.flContent, 9);
    }

    public long mDirtyFlags = -1L;

    public FragmentIdCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots cover the root, the three bound ImageTextViews and the six id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentIdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as imageTextSecond and slot 2 as imageTextThired, so those fields
        // follow this slot order and not the numeric order.
        super(bindingComponent, root
      ,(FrameLayout) bindings[9]
      ,(ImageTextView) bindings[1]
      ,(ImageTextView) bindings[3]
      ,(ImageTextView) bindings[2]
      ,(ImageView) bindings[8]
      ,(ImageView) bindings[7]
        );
        A4FrameLayout a4Layout = (A4FrameLayout) bindings[5];
        CardView card1 = (CardView) bindings[6];
        RelativeLayout llCard = (RelativeLayout) bindings[4];
        this.imageTextFirst.setTag(null);
        this.imageTextSecond.setTag(null);
        this.imageTextThired.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which the 0x3 mask in executeBindings accepts, so the buttons get their
        // commands on the first pass.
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
        // 3 is the binding variable id of the view model
        if (3 == variableId) {
            this.mViewModel = (IdCardImageVM) variable;
            synchronized(this) {
                // Bit 0x1 and the invalidation bit 0x2 both fall inside the single 0x3 mask, so
                // either cause rebinds all three buttons.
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
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a setVariable call during binding schedules a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdCardImageVM viewModel = mViewModel;
        BindingCommand viewModelPickBackCommand = null;
        BindingCommand viewModelPickFrontCommand = null;
        BindingCommand viewModelSaveCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if(viewModel != null) {
                    // read viewModel.pickBackCommand
                    viewModelPickBackCommand = viewModel.pickBackCommand;
                    // read viewModel.pickFrontCommand
                    viewModelPickFrontCommand = viewModel.pickFrontCommand;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves all three commands null, and each button is passed that
            // null command.
            ViewUtils.onClickThrottled(this.imageTextFirst, viewModelSaveCommand);
            ViewUtils.onClickThrottled(this.imageTextSecond, viewModelPickBackCommand);
            ViewUtils.onClickThrottled(this.imageTextThired, viewModelPickFrontCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
