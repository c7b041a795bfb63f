/*
 * Binds a layout to an ImageSplitViewModel. Two RecyclerViews are filled from the model's
 * observable lists, a TextView shows and watches the grid label, and three ImageTextViews get
 * throttled click commands. Observable changes and setVariable each set a bit in mDirtyFlags, and
 * executeBindings later refreshes only the views whose bits are set. Bit 1 follows gridItems, bit
 * 2 rowItems, bit 4 gridLabel, bit 8 the view model itself, and bit 16 a full invalidate, which
 * also installs the layout managers and the text watcher.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ImageTextView;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;

import command.BindingCommand;

import app.player2.MediaHolder;

import app.image.tools.ImageSplitValueCommand;

import app.ui.ViewUtils;

public class UiImageSplitBindingImpl extends UiImageSplitBinding {

    /**
     * Puts the banner and toolTitle views, which are located by id, into slots 8 and 9 of the
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MediaHolder textWatcher;
    public final RecyclerView mboundView1;
    public final RecyclerView mboundView2;
    public final ImageTextView mboundView5;
    public final ImageTextView mboundView6;
    public final ImageTextView mboundView7;
    public final TextView mboundView8;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.toolTitle, 9);
    }

    private UiImageSplitBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 8 is null when the banner is absent, and in that case no banner binding is created.
        super(component, root, bindings[8] != null ? LayoutBannerSmallBinding.bind((View) bindings[8]) : null, (ToolTitleBar) bindings[9]);
        this.textWatcher = new MediaHolder(this, 27);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Field names do not follow slot numbers: mboundView1 is slot 2, mboundView8 is slot 3 and
        // mboundView2 is slot 4.
        this.mboundView1 = (RecyclerView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView8 = (TextView) bindings[3];
        this.mboundView8.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones flags with bit 16 alone and schedules the first executeBindings,
        // which installs the layout managers and the watcher.
        this.invalidateAll();
    }

    public UiImageSplitBindingImpl(View view, DataBindingComponent component) {
        // Requests a ten-slot array, indices 0 to 9, so the highest id slot, 9, fits.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a change that arrives during
        // binding sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageSplitViewModel viewModel = super.mViewModel;
        ObservableArrayList gridItems;
        ItemBinding gridManager;
        ItemBinding rowManager;
        ObservableArrayList rowItems;
        BindingCommand falseValueCommand;
        BindingCommand splitCommand;
        BindingCommand trueValueCommand;
        String gridLabel;
        // 31 is the union of all five bits, and each mask below is 16|8 plus one observable's bit,
        // such as 25 = 16|8|1 for gridItems. For example, a gridLabel change alone gives flags 4,
        // so only the 28 test passes and only the label text is refreshed.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    gridItems = viewModel.gridItems;
                    gridManager = viewModel.gridManager;
                } else {
                    gridItems = null;
                    gridManager = null;
                }
                // Moves slot 0's listener to whichever list the model now holds, so that list's
                // changes reach onFieldChange with localFieldId 0.
                super.updateRegistration(0, gridItems);
            } else {
                gridItems = null;
                gridManager = null;
            }
            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    rowManager = viewModel.rowManager;
                    rowItems = viewModel.rowItems;
                } else {
                    rowItems = null;
                    rowManager = null;
                }
                super.updateRegistration(1, rowItems);
            } else {
                rowItems = null;
                rowManager = null;
            }
            // Both ImageSplitValueCommand wrappers, one built with true and one with false, are
            // created anew on every pass with bit 8 or 16. With no view model, all three commands
            // are null.
            if ((dirtyFlags & 24L) != 0L && viewModel != null) {
                falseValueCommand = new BindingCommand(new ImageSplitValueCommand(viewModel, false));
                splitCommand = viewModel.splitCommand;
                trueValueCommand = new BindingCommand(new ImageSplitValueCommand(viewModel, true));
            } else {
                falseValueCommand = null;
                splitCommand = null;
                trueValueCommand = null;
            }
            if ((dirtyFlags & 28L) != 0L) {
                ObservableField gridLabelField;
                if (viewModel != null) {
                    gridLabelField = viewModel.gridLabel;
                } else {
                    gridLabelField = null;
                }
                // Observing the field itself means a later set() on gridLabel raises bit 4 through
                // onFieldChange.
                super.updateRegistration(2, gridLabelField);
                if (gridLabelField != null) {
                    gridLabel = (String) gridLabelField.get();
                } else {
                    gridLabel = null;
                }
            } else {
                gridLabel = null;
            }
        } else {
            gridLabel = null;
            gridItems = null;
            gridManager = null;
            rowItems = null;
            falseValueCommand = null;
            rowManager = null;
            splitCommand = null;
            trueValueCommand = null;
        }

        // One-time setup of the layout managers and the text watcher
        if ((dirtyFlags & 16L) != 0L) {
            // Only bit 16, set by invalidateAll, reaches this block. It runs before the
            // RecyclerBinding.bind calls, so slot 2 is already horizontal and slot 4 is already a
            // three-column grid when they are first filled.
            this.mboundView1.setLayoutManager(new LinearLayoutManager(this.mboundView1.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Only the last listener argument, the MediaHolder built in the constructor, is given;
            // the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, this.textWatcher);
            this.mboundView2.setLayoutManager(new GridLayoutManager(this.mboundView2.getContext(), 3));
        }

        if ((dirtyFlags & 25L) != 0L) {
            RecyclerBinding.bind(this.mboundView1, gridManager, gridItems);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, gridLabel);
        }

        if ((dirtyFlags & 26L) != 0L) {
            RecyclerBinding.bind(this.mboundView2, rowManager, rowItems);
        }

        if ((dirtyFlags & 24L) != 0L) {
            // mboundView5 gets the true-valued command and mboundView6 the false-valued one. With
            // no model, null commands are passed on unchanged.
            ViewUtils.onClickThrottled(this.mboundView5, trueValueCommand);
            ViewUtils.onClickThrottled(this.mboundView6, falseValueCommand);
            ViewUtils.onClickThrottled(this.mboundView7, splitCommand);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 16 alone already satisfies every mask in
            // executeBindings.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot given to updateRegistration: 0 is gridItems, 1 is rowItems
        // and 2 is gridLabel. Only fieldId 0 counts as a change, and returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }

                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 3 is accepted. It stores the model and sets bit 8 so every model-derived view
        // refreshes; any other id returns false.
        if (3 == variableId) {
            super.mViewModel = (ImageSplitViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(3);
            super.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
