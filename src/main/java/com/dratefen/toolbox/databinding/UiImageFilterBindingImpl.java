/*
 * Binds the image-filter screen to an ImageFilterVM: the filter name is loaded into imageView,
 * previewImage gets a throttled click tied to applyCommand, and two horizontal lists show filter
 * items and sticker items. Three observables are registered in slots 0 to 2. Their changes, a new
 * view model and invalidateAll only set bits in mDirtyFlags. executeBindings then snapshots and
 * clears the bits and applies each update whose mask overlaps them, so a change to one list
 * neither reloads the image nor rebinds the other list.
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
import com.dratefen.toolbox.mvvm.vm.ImageFilterVM;

import command.BindingCommand;

import binding.adapter.RecyclerBinding;
import binding.adapter.ItemBinding;

import app.ui.ImageLoader;
import app.ui.ViewUtils;

import common.NullChecks;

public class UiImageFilterBindingImpl extends UiImageFilterBinding  {

    /**
     * The title bar and the two frame layouts are located by id in slots 5 to 7; slots 0 to 4 are
     * tagged views, giving the eight slots requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolTitle, 5);
        sViewsWithIds.put(R.id.flPictureContent, 6);
        sViewsWithIds.put(R.id.flSticker, 7);
    }
    public final ImageView previewImage;
    public final RecyclerView filterList;
    public final RecyclerView stickerList;

    public UiImageFilterBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private UiImageFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ToolTitleBar) bindings[5]
            );
        FrameLayout pictureContent = (FrameLayout) bindings[6];
        FrameLayout stickerContent = (FrameLayout) bindings[7];
        // imageView comes from slot 1 through the base constructor, so its tag is cleared after
        // super returns.
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.previewImage = (ImageView) bindings[2];
        this.previewImage.setTag(null);
        this.filterList = (RecyclerView) bindings[3];
        this.filterList.setTag(null);
        this.stickerList = (RecyclerView) bindings[4];
        this.stickerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask in executeBindings, so the first pass applies all
                // updates and creates the layout managers.
                mDirtyFlags = 0x10L;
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
        // Only id 3 sets the view model and bit 0x8; other ids return false.
        if (3 == variableId) {
            this.mViewModel = (ImageFilterVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        // Slot numbers match the updateRegistration calls: 0 for filter items, 1 for filter name,
        // 2 for sticker items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelFilterName((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelStickerItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterItems(ObservableArrayList ViewModelFilterItems, int fieldId) {
        // Each handler below sets its bit (0x1, 0x2 or 0x4) only for fieldId 0 and reports any
        // other field id as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterName(ObservableField ViewModelFilterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerItems(ObservableArrayList ViewModelStickerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList viewModelStickerItems = null;
        ImageFilterVM viewModel = mViewModel;
        ItemBinding viewModelFilterItemBinding = null;
        ObservableArrayList viewModelFilterItems = null;
        String viewModelFilterNameGet = null;
        BindingCommand viewModelSaveClickCommand = null;
        ObservableField viewModelFilterName = null;
        ItemBinding viewModelStickerItemBinding = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x18 is the view-model plus initial bits, so only those re-read the
                // command; observable changes never touch it.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            viewModelSaveClickCommand = viewModel.applyCommand;
                        }
                }

                // Example: a sticker-list change sets 0x4. Since 0x4 & 0x19 and 0x4 & 0x1a are
                // zero and only 0x4 & 0x1c is nonzero, just the sticker list is re-registered and
                // rebound.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            viewModelFilterItems = viewModel.filterItems;
                            viewModelFilterItemBinding = viewModel.filterBinding;
                        }
                        updateRegistration(0, viewModelFilterItems);
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            viewModelFilterName = viewModel.filterName;
                        }
                        updateRegistration(1, viewModelFilterName);

                        // With no view model or no field, the name stays null and is still passed
                        // to loadImage below.
                        if (viewModelFilterName != null) {
                            viewModelFilterNameGet = (String) viewModelFilterName.get();
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            viewModelStickerItemBinding = viewModel.imageBinding;
                            viewModelStickerItems = viewModel.imageItems;
                        }
                        updateRegistration(2, viewModelStickerItems);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The image is reloaded whenever the filter-name, view-model or initial bit is dirty.
            ImageLoader.loadImage(this.imageView, viewModelFilterNameGet, 0, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewUtils.onClickThrottled(this.previewImage, viewModelSaveClickCommand);
        }
        // Only the initial pass creates the two horizontal layout managers, so they are not
        // replaced when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            RecyclerView filterList = this.filterList;
            NullChecks.checkNotNull(filterList, "recyclerView");
            filterList.setLayoutManager(new LinearLayoutManager(filterList.getContext(), RecyclerView.HORIZONTAL, false));
            RecyclerView stickerList = this.stickerList;
            NullChecks.checkNotNull(stickerList, "recyclerView");
            stickerList.setLayoutManager(new LinearLayoutManager(stickerList.getContext(), RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 rebinds the filter list on its own list change, a new view model or the
            // initial pass; mask 0x1c does the same for the sticker list.
            RecyclerBinding.bind(this.filterList, viewModelFilterItemBinding, viewModelFilterItems);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RecyclerBinding.bind(this.stickerList, viewModelStickerItemBinding, viewModelStickerItems);
        }
    }
    // Dirty bits: 0x1 filterItems, 0x2 filterName, 0x4 stickerItems, 0x8 viewModel, 0x10 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
