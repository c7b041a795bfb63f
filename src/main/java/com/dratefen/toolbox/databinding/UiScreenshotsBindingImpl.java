/*
 * Binds the screenshots layout to a ScreenshotsVM. An edit field shows emptyTextField, a text view
 * carries uploadCommand, and a RecyclerView shows screenshotItems through gridRepository. The list
 * and the text field are observed in slots 0 and 1. Their changes, setVariable and invalidateAll
 * each set their own bit in mDirtyFlags. executeBindings clears the bits under the lock and runs
 * only the steps whose mask matches. The text watcher and layout manager are installed on
 * full-invalidate passes only.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.ScreenshotsVM;

import app.binding.command.CallbackHolder;

import binding.adapter.RecyclerBinding;

import app.ui.ViewUtils;

import app.common.Intrinsics;

import binding.adapter.ItemBinding;

public class UiScreenshotsBindingImpl extends UiScreenshotsBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.banner, 4);
    }
    
    public final EditText mboundView1;
    
    public final app.binding.MultiplexListener mCallback17;
    
    public final TextView mboundView2;
    
    public final RecyclerView mboundView3;
    
    /**
     * Bit 1 is a screenshotItems change, bit 2 an emptyTextField change, bit 4 a new viewModel and
     * bit 8 a full invalidate. The constructor's invalidateAll replaces the starting -1 with 8.
     */
    public long mDirtyFlags = -1L;
    
    public UiScreenshotsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private UiScreenshotsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
                bindings[4] != null ? LayoutBannerSmallBinding.bind((View) bindings[4]) : null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it exists for the first pass, which hands it to the edit
        // field's text watcher.
        mCallback17 = new app.binding.MultiplexListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        
        ScreenshotsVM localViewModel = viewModel;
        ItemBinding localViewModelGridRepository;
        String localViewModelEmptyTextFieldGet;
        ObservableArrayList localViewModelScreenshotItems;
        CallbackHolder localViewModelUpload;
        
        // Mask 15 is any bit, and the inner masks pick what to re-read. Mask 13 (bits 1, 4, 8)
        // covers the list and its item binding, 14 (bits 2, 4, 8) the text, and 12 (bits 4, 8) the
        // upload command.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                if (localViewModel != null) {
                    localViewModelScreenshotItems = localViewModel.screenshotItems;
                    localViewModelGridRepository = localViewModel.gridRepository;
                } else {
                    localViewModelScreenshotItems = null;
                    localViewModelGridRepository = null;
                }
                updateRegistration(0, localViewModelScreenshotItems);
            } else {
                localViewModelScreenshotItems = null;
                localViewModelGridRepository = null;
            }
            
            // Example: an emptyTextField change leaves the flags at 2. Then 2 & 13 is 0, so the
            // list is not rebound; 2 & 14 re-reads and sets the text; and 2 & 12 leaves the click
            // handling alone.
            if ((dirtyFlags & 14L) != 0) {
                ObservableField localViewModelEmptyTextField;
                if (localViewModel != null) {
                    localViewModelEmptyTextField = localViewModel.emptyTextField;
                } else {
                    localViewModelEmptyTextField = null;
                }
                // Re-pointing slot 1 here keeps the text observed when the view model is replaced
                // by one holding a different field.
                updateRegistration(1, localViewModelEmptyTextField);
                
                if (localViewModelEmptyTextField != null) {
                    // read localViewModel.emptyTextField.get()
                    localViewModelEmptyTextFieldGet = (String) localViewModelEmptyTextField.get();
                } else {
                    localViewModelEmptyTextFieldGet = null;
                }
            } else {
                localViewModelEmptyTextFieldGet = null;
            }
            
            // read localViewModel.uploadCommand
            localViewModelUpload = (dirtyFlags & 12L) != 0 && localViewModel != null
                    ? localViewModel.uploadCommand : null;
        } else {
            localViewModelUpload = null;
            localViewModelScreenshotItems = null;
            localViewModelEmptyTextFieldGet = null;
            localViewModelGridRepository = null;
        }
        if ((dirtyFlags & 14L) != 0) {
            // A null view model or a null field passes null text to setText.
            TextViewBindingAdapter.setText(this.mboundView1, localViewModelEmptyTextFieldGet);
        }
        if ((dirtyFlags & 8L) != 0) {
            // Runs only on a full invalidate. mCallback17 goes in the last slot, the listener
            // androidx notifies when the text changes, and the three nulls leave the other text
            // callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCallback17);
            RecyclerView recyclerView = this.mboundView3;
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if ((dirtyFlags & 12L) != 0) {
            // uploadCommand is read without observation, so a later assignment to it reaches the
            // view only when viewModel is set again or all is invalidated. A null view model
            // passes null.
            ViewUtils.onClickThrottledCallback(this.mboundView2, localViewModelUpload);
        }
        if ((dirtyFlags & 13L) != 0) {
            RecyclerBinding.bind(this.mboundView3, localViewModelGridRepository, localViewModelScreenshotItems);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenshotItems((ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyTextField((ObservableField) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModelScreenshotItems(ObservableArrayList ScreenshotItems, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeViewModelEmptyTextField(ObservableField EmptyTextField, int fieldId) {
        // field id 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 3: viewModel
        if (3 == variableId) {
            this.viewModel = (ScreenshotsVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
