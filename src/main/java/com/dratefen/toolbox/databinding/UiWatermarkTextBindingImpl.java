/*
 * Keeps the watermark-text screen in step with a WatermarkTextViewModel. Bits 0x1 and 0x2 follow
 * the style list and the text field, 0x4 a new view model and 0x8 a full rebind. onFieldChange and
 * setVariable set these bits, and executeBindings reads and clears them under the instance lock,
 * then updates only the views whose masks match. Every mask includes 0x4 and 0x8, so a new view
 * model or a full rebind refreshes every view.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.WatermarkTextViewModel;

import app.ui.ImageLoader;
import app.ui.ViewUtils;

import checks.NullChecks;

import command.BindingCommand;

import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;

public class UiWatermarkTextBindingImpl extends UiWatermarkTextBinding {
    /**
     * Fixed indices for views found by id: banner 5, toolTitle 6, flPictureContent 7, flContent 8.
     * Indices 0 to 4 are the tagged views.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    // 0x1 and 0x2 follow the observed fields, 0x4 the view model, 0x8 a full rebind
    public long mDirtyFlags = -1L;
    public final ImageView mImageView;
    public final RecyclerView mRecyclerView;

    static {
        sViewIds.put(R.id.banner, 5);
        sViewIds.put(R.id.toolTitle, 6);
        sViewIds.put(R.id.flPictureContent, 7);
        sViewIds.put(R.id.flContent, 8);
    }

    public UiWatermarkTextBindingImpl(View view, DataBindingComponent component) {
        // Nine slots cover indices 0 to 8 from sViewIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, sViewIds));
    }

    private UiWatermarkTextBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The banner at index 5 is wrapped in a LayoutBannerSmallBinding only when present;
        // otherwise the base gets null.
        super(component, view, bindings[5] != null ? LayoutBannerSmallBinding.bind((View) bindings[5]) : null,
                (FrameLayout) bindings[7], (ImageView) bindings[1], (ToolTitleBar) bindings[6]);
        FrameLayout content = (FrameLayout) bindings[8];
        // watermarkImage was assigned by the super call from bindings[1], so its tag can be
        // cleared here.
        watermarkImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        mImageView = (ImageView) bindings[3];
        mImageView.setTag(null);
        mRecyclerView = (RecyclerView) bindings[4];
        mRecyclerView.setTag(null);
        setRootTag(view);
        // Leaves only bit 0x8 pending, which every mask below contains, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a change flagged during the update
        // stays pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WatermarkTextViewModel viewModel = this.viewModel;
        ObservableArrayList styleItems;
        ItemBinding itemBinder;
        String text;
        BindingCommand pickFontCommand;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is bit 0x1 plus the view-model and rebind bits. A text-only change (0x2) skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    styleItems = viewModel.styleItems;
                    itemBinder = viewModel.repository;
                } else {
                    styleItems = null;
                    itemBinder = null;
                }
                // Slot 0 holds the style list; list edits come back as bit 0x1. A null list
                // removes the registration.
                updateRegistration(0, styleItems);
            } else {
                styleItems = null;
                itemBinder = null;
            }
            // The pick-font command is read only on a view-model change or a full rebind, and it
            // is null without a view model.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                pickFontCommand = viewModel.pickFontCommand;
            } else {
                pickFontCommand = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField textField;
                if (viewModel != null) {
                    textField = viewModel.textField;
                } else {
                    textField = null;
                }
                // Slot 1 holds textField; its changes come back as bit 0x2.
                updateRegistration(1, textField);
                if (textField != null) {
                    text = (String) textField.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
        } else {
            pickFontCommand = null;
            styleItems = null;
            text = null;
            itemBinder = null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The text value is passed to ImageLoader.loadImage for watermarkImage. It is null
            // when the view model or field is missing.
            ImageLoader.loadImage(watermarkImage, text, 0, false);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            // Attaches pickFontCommand to the image view through ViewUtils.onClickThrottled. A
            // null view model passes null.
            ViewUtils.onClickThrottled(mImageView, pickFontCommand);
        }
        if ((8L & dirtyFlags) != 0L) {
            RecyclerView recyclerView = mRecyclerView;
            NullChecks.checkNotNull(recyclerView, "recyclerView");
            // Runs on a full rebind only. Orientation 0 is horizontal and false keeps the order
            // not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Runs on a list change (0x1) as well as a view-model change or full rebind.
            RecyclerBinding.bind(mRecyclerView, itemBinder, styleItems);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 alone, then schedules the pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField field = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableArrayList list = (ObservableArrayList) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts only variable id 3. It flags bit 0x4 so the list, command and text blocks all
        // run again, then notifies and schedules a rebind.
        if (3 == variableId) {
            viewModel = (WatermarkTextViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
