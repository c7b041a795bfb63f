/*
 * Binds a mark-text screen to a MarkTextViewModel. imageView loads viewModel.text through
 * ImageLoader, two ImageViews run pickCommand and resetCommand on click, and a horizontal
 * RecyclerView shows imageItems through RecyclerBinding with gridManager. setVariable sets 0x4,
 * the imageItems and text registrations set 0x1 and 0x2, and invalidateAll sets 0x8.
 * executeBindings copies and clears the flags under the lock and reapplies only the views whose
 * masks match.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;

import command.BindingCommand;

import binding.adapter.RecyclerBinding;
import binding.adapter.ItemBinding;

import app.ui.ImageLoader;

import app.ui.ViewUtils;

public class UiMarkTextBindingImpl extends UiMarkTextBinding {

    /**
     * Ids map banner, title, picture content, sticker and function views to slots 6 to 10 of the
     * eleven-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.toolTitle, 7);
        sViewsWithIds.put(R.id.flPictureContent, 8);
        sViewsWithIds.put(R.id.flSticker, 9);
        sViewsWithIds.put(R.id.flFunc, 10);
    }

    // views
    public final ImageView mboundView3;
    public final ImageView mboundView4;
    public final RecyclerView mboundView5;

    public UiMarkTextBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private UiMarkTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner binding is made from the slot 6 view, or null when it is absent; slot 9, the
        // sticker frame, becomes frameLayout.
        super(bindingComponent, root
                , bindings[6] != null ? LayoutBannerSmallBinding.bind((View) bindings[6]) : null
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[1]
                , (ToolTitleBar) bindings[7]
        );
        FrameLayout flFunc = (FrameLayout) bindings[10];
        FrameLayout flPictureContent = (FrameLayout) bindings[8];
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings (0xf, 0xd, 0xc, 0xe, 0x8), so one full pass
            // reapplies all bindings, including the layout manager.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
            mViewModel = (MarkTextViewModel) variable;
            synchronized (this) {
                // 0x4 is in 0xd, 0xc and 0xe, so a new view model rereads items, grid manager,
                // commands and text but keeps the existing layout manager.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageItems((ObservableArrayList) object, fieldId);
            case 1:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageItems(ObservableArrayList ViewModelImageItems, int fieldId) {
        // Only fieldId 0 dirties the binding; the next pass then binds the RecyclerView again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps changes made during the pass as bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.imageItems
        ObservableArrayList viewModelImageItems = null;
        // viewModel.text
        ObservableField<String> viewModelText = null;
        // viewModel
        MarkTextViewModel viewModel = mViewModel;
        // viewModel.gridManager
        ItemBinding viewModelGridManager = null;
        // viewModel.pickCommand
        BindingCommand viewModelPickCommand = null;
        // viewModel.text.get()
        String viewModelTextGet = null;
        // viewModel.resetCommand
        BindingCommand viewModelResetCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a change to imageItems marks 0x1. 0x1 & 0xd is nonzero, but 0x1 & 0xc and
            // 0x1 & 0xe are zero, so only items and grid manager are reread and
            // RecyclerBinding.bind runs again.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageItems
                    viewModelImageItems = viewModel.imageItems;
                    // read viewModel.gridManager
                    viewModelGridManager = viewModel.gridManager;
                }
                // Moves the listener in slot 0 to the current list, or drops it when the view
                // model or list is null.
                updateRegistration(0, viewModelImageItems);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickCommand
                        viewModelPickCommand = viewModel.pickCommand;
                        // read viewModel.resetCommand
                        viewModelResetCommand = viewModel.resetCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // A null view model or field unregisters slot 1 and leaves viewModelTextGet null
                // for the image load below.
                updateRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageLoader.loadImage(this.imageView, viewModelTextGet, 0, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.onClickThrottled(this.mboundView3, viewModelPickCommand);
            ViewUtils.onClickThrottled(this.mboundView4, viewModelResetCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is set, so the manager is created once per full rebind and comes
            // before RecyclerBinding.bind in the same pass.
            mboundView5.setLayoutManager(new LinearLayoutManager(mboundView5.getContext(), RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerBinding.bind(this.mboundView5, viewModelGridManager, viewModelImageItems);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageItems
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
