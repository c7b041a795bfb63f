/*
 * Binds the screenshots web layout to a ScreenshotsWebVM by wiring loadCommand to a text view's
 * click handling. The constructor takes the title bar, web container and back button from fixed
 * slots. executeBindings acts on two dirty bits, one set by setVariable and one by invalidateAll.
 * Nothing is observed, so no field change ever triggers a pass.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ImageTextView;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.ScreenshotsWebVM;

import app.binding.command.CallbackHolder;

import app.ui.ViewUtils;

public class UiScreenshotsWebBindingImpl extends UiScreenshotsWebBinding {
    
    /**
     * Places the title bar in slot 2, the web container in slot 3 and the back button in slot 4 of
     * the five-entry bindings array, matching the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.toolTitle, 2);
        sViewsWithIds.put(R.id.llWeb, 3);
        sViewsWithIds.put(R.id.ivWebBack, 4);
    }
    
    public final TextView mboundView1;
    
    /**
     * Bit 1 is a new viewModel and bit 2 a full invalidate; invalidateAll in the constructor
     * replaces the starting -1 with 2.
     */
    public long mDirtyFlags = -1L;
    
    public UiScreenshotsWebBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private UiScreenshotsWebBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (ImageTextView) bindings[4],
                (LinearLayout) bindings[3],
                (ToolTitleBar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        
        ScreenshotsWebVM localViewModel = viewModel;
        CallbackHolder localViewModelLoadHomePage = null;
        
        // Mask 3 takes either bit. After setVariable the flags are 1, so 1 & 3 reads the command
        // again and rebinds the click handling; a null view model passes null.
        if ((dirtyFlags & 3L) != 0) {
            if (localViewModel != null) {
                // loadCommand is read once per pass and is not observed. A new value assigned on
                // the view model reaches the view only when viewModel is set again or all is
                // invalidated.
                localViewModelLoadHomePage = localViewModel.loadCommand;
            }
        }
        
        if ((dirtyFlags & 3L) != 0) {
            ViewUtils.onClickThrottledCallback(this.mboundView1, localViewModelLoadHomePage);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered in any slot.
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 3: viewModel
        if (3 == variableId) {
            this.viewModel = (ScreenshotsWebVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
