/*
 * A binding for the color picker dialog layout, with no variables and no observed fields.
 * Construction maps the layout's views into eight slots, clears the root's tag, attaches the
 * binding to the root and marks it dirty. A later binding pass only resets that mark, because no
 * view depends on data.
 */
package com.ms.mvvmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ms.colorpicker.ColorPickerView;
import com.ms.colorpicker.sliders.AlphaSlideBar;
import com.ms.colorpicker.sliders.BrightnessSlideBar;
import com.ms.mvvmpower.R;

public class ColorpickerviewDialogColorpickerBindingImpl extends ColorpickerviewDialogColorpickerBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root ScrollView, so the
     * ids take slots 1 to 7 and mapBindings is asked for eight slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorPickerViewFrame, 1);
        sViewsWithIds.put(R.id.colorPickerView, 2);
        sViewsWithIds.put(R.id.alphaSlideBarFrame, 3);
        sViewsWithIds.put(R.id.alphaSlideBar, 4);
        sViewsWithIds.put(R.id.brightnessSlideBarFrame, 5);
        sViewsWithIds.put(R.id.brightnessSlideBar, 6);
        sViewsWithIds.put(R.id.space_bottom, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before construction finishes.
     * After invalidateAll the only bit set is 0x1.
     */
    public long mDirtyFlags = -1L;

    public ColorpickerviewDialogColorpickerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ColorpickerviewDialogColorpickerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives the alpha frame (slot 3), the brightness frame (slot 5), the
        // picker frame (slot 1) and the bottom space (slot 7).
        super(bindingComponent, root
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (Space) bindings[7]
            );
        // The remaining bound views are only type-checked
        AlphaSlideBar alphaSlideBar = (AlphaSlideBar) bindings[4];
        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) bindings[6];
        ColorPickerView colorPickerView = (ColorPickerView) bindings[2];
        ((ScrollView) bindings[0]).setTag(null);
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root view.
        setRootTag(root);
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
        // Reports true for any variable id, although nothing is stored.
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
            // With nothing to bind, a pass only resets the flags, so hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
