/*
 * Builds the stitching-settings dialog binding by resolving its views from an inflated root and
 * handing them to the base constructor. A static table maps each view id to a slot in the array
 * that mapBindings fills, and the private constructor casts those slots by index into the base
 * fields. No variables are bound, so the dirty flag only tracks the single invalidate-all bit set
 * during construction, and executeBindings just clears it.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import com.dratefen.toolbox.R;

public class DialogStitchingSettingBindingImpl extends DialogStitchingSettingBinding  {

    /**
     * Slot 0 is the root, and the ids here take slots 1 to 12, which is why mapBindings is asked
     * for 13 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSpacing, 1);
        sViewsWithIds.put(R.id.seekbarInput, 2);
        sViewsWithIds.put(R.id.llMax, 3);
        sViewsWithIds.put(R.id.cbMax, 4);
        sViewsWithIds.put(R.id.tvMax, 5);
        sViewsWithIds.put(R.id.ivMaxHelp, 6);
        sViewsWithIds.put(R.id.llMin, 7);
        sViewsWithIds.put(R.id.cbMin, 8);
        sViewsWithIds.put(R.id.tvMin, 9);
        sViewsWithIds.put(R.id.ivMinHelp, 10);
        sViewsWithIds.put(R.id.viewColor, 11);
        sViewsWithIds.put(R.id.tvClose, 12);
    }

    public DialogStitchingSettingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slots are cast in the base constructor's parameter order, not slot order: slot 4 (cbMax)
     * comes first, slot 1 (tvSpacing) becomes spacingText and slot 12 (tvClose) becomes closeText.
     */
    private DialogStitchingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.ms.selector.widget.MediumBoldTextView) bindings[4]
            , (com.ms.selector.widget.MediumBoldTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.dratefen.toolbox.mvvm.view.CircleView) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The field initializer has already run after super returned and set mDirtyFlags to all
        // ones. This call replaces that with the single bit 0x1 and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports true for any variable id and stores nothing, and since no flag is set, no rebind
        // follows.
        boolean variableSet = true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
