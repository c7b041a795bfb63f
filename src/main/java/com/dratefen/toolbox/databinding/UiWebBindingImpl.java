/*
 * Implements the web screen binding with no expressions to evaluate. The constructor captures the
 * views and requests a pass. executeBindings only clears the pending flags, onFieldChange never
 * reports a change, and setVariable reports success only for variable id 3.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.WebViewModel;
import com.ms.web.agentweb.AgentWebView;

public class UiWebBindingImpl extends UiWebBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Set to 0x2 by invalidateAll, and cleared by executeBindings without updating any view.
     */
    public long mDirtyFlags = -1L;

    static {
        // toolTitle goes to index 1 and mWebView to index 2; index 0 is the root LinearLayout.
        sViewIds.put(R.id.toolTitle, 1);
        sViewIds.put(R.id.mWebView, 2);
    }

    public UiWebBindingImpl(View view, DataBindingComponent component) {
        // Three slots cover indices 0 to 2.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewIds));
    }

    private UiWebBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AgentWebView) bindings[2], (ToolTitleBar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Makes hasPendingBindings true until the first pass clears the flags.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no bound values, the pass consists of clearing the flags under the lock.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Returns true for variable id 3 and false for any other id. No flag is set and no rebind
        // is requested.
        if (3 == variableId) {
            WebViewModel model = (WebViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
