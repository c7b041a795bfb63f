/*
 * Binds the web-wall pager layout: it finds the root LinearLayout, an optional small banner, the
 * title bar and the WebView, and hands the last three to the parent binding. The view model it
 * accepts is never read, so a rebind only clears the dirty flags and updates no view.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.CommonVM;

public class UiWebWallPagerBindingImpl extends UiWebWallPagerBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so these
     * ids fill slots 1 to 3 of the 4 slots mapBindings is told to allocate.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.toolTitle, 2);
        sViewsWithIds.put(R.id.mWebView, 3);
    }

    public UiWebWallPagerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UiWebWallPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is null when no banner view was found, and banner is then null too.
        super(bindingComponent, root
            , bindings[1] != null ? LayoutBannerSmallBinding.bind((View) bindings[1]) : null
            , (WebView) bindings[3]
            , (ToolTitleBar) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding ever sets; executeBindings clears it without
                // touching a view.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // the view model is accepted but this layout binds nothing from it
            CommonVM viewModel = (CommonVM) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
