/*
 * Binds a chat-message layout that has no binding expressions. The constructor maps the root and
 * two views found by id into a three-slot array. The dirty-flag cycle only records that a rebind
 * was requested, and executeBindings clears that record without touching any view.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.AIChatViewModel;

public class UiChatMsgBindingImpl extends UiChatMsgBinding {

    /**
     * Maps layout view ids to their slots in the bindings array; slot 0 holds the root
     * LinearLayout, so these ids start at slot 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolTitle, 1);
        sViewsWithIds.put(R.id.mainContainer, 2);
    }

    public UiChatMsgBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private UiChatMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set because executeBindings has nothing to
                // refresh; the nonzero value just makes hasPendingBindings report true until the
                // next pass clears it.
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
        // Returns true only for variable id 3, so a caller setting any other variable learns this
        // layout does not use it.
        if (3 == variableId) {
            // the layout binds nothing from the view model
            AIChatViewModel viewModel = (AIChatViewModel) variable;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
