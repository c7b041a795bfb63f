/*
 * Binds a GIF-encode screen in which, of all the views handed to the base binding, only
 * clickLayout takes a value from GifEncodeViewModel: a throttled click tied to imageClickCommand.
 * Setting the view model or invalidating sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings snapshots and clears the bits and re-applies the click handler. No observable is
 * registered, so field callbacks never mark anything dirty.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.CircleView;
import com.dratefen.toolbox.mvvm.view.SeekBarDesView;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.GifEncodeViewModel;
import com.ms.cropper.CropImageView;

import command.BindingCommand;

import app.ui.ViewUtils;

public class UiGifEncodeBindingImpl extends UiGifEncodeBinding  {

    /**
     * Nine views are located by id into slots 3 to 11, while slots 0 to 2 are found by tag; the
     * twelve slots requested below cover indices 0 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.toolTitle, 4);
        sViewsWithIds.put(R.id.imageContent, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.ivCrop, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
        sViewsWithIds.put(R.id.rvPicture, 9);
        sViewsWithIds.put(R.id.seekBarTime, 10);
        sViewsWithIds.put(R.id.circleColor, 11);
    }

    public UiGifEncodeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private UiGifEncodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner include becomes null when its view is missing; every other slot is cast and
        // passed straight to the base class.
        super(bindingComponent, root
            , bindings[3] != null ? LayoutBannerSmallBinding.bind((View) bindings[3]) : null
            , (CircleView) bindings[11]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[8]
            , (CropImageView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (SeekBarDesView) bindings[10]
            , (ToolTitleBar) bindings[4]
            );
        // clickLayout is the LinearLayout from slot 2, assigned by the base constructor, so it can
        // be used right after super returns.
        this.clickLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the initial bit 0x2 is set; mask 0x3 in executeBindings picks it up for the
                // first full bind.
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted as the view model, and it sets bit 0x1; other ids return false.
        if (3 == variableId) {
            this.mViewModel = (GifEncodeViewModel) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GifEncodeViewModel viewModel = mViewModel;
        BindingCommand viewModelImageClickCommand = null;

        // The view-model bit and the initial bit share mask 0x3, so either one re-reads the
        // command and re-applies the click handler; with a null view model the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelImageClickCommand = viewModel.imageClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.onClickThrottled(this.clickLayout, viewModelImageClickCommand);
        }
    }
    // Dirty bits: 0x1 viewModel, 0x2 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
