/*
 * Colour-picking dialog binding that maps the root and ten id'd views into an 11-slot array. It
 * passes the superclass two slide bars, the picker, five swatch CircleViews, the sure text and a
 * preview CircleView. invalidateAll sets the dirty bit and requests a rebind. executeBindings just
 * clears it, since there are no variables.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.CircleView;
import com.ms.colorpicker.ColorPickerView;
import com.ms.colorpicker.sliders.AlphaSlideBar;
import com.ms.colorpicker.sliders.BrightnessSlideBar;

public class DialogGetColorBindingImpl extends DialogGetColorBinding {

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * The initial -1 keeps a rebind pending until executeBindings resets the flag to 0.
     */
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogGetColorBindingImpl(@Nullable android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Maps the layout's views once and hands them to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private DialogGetColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is alphaSlideBar (8), brightnessSlideBar (9), color_picker (6), tvColor1
        // to tvColor5 (1 to 5), tvSure (10) and then viewColor (7). All six CircleView arguments
        // share a type, so moving viewColor among them would compile but bind the preview to a
        // swatch.
        super(bindingComponent, root, (AlphaSlideBar) bindings[8]
            , (BrightnessSlideBar) bindings[9]
            , (ColorPickerView) bindings[6]
            , (CircleView) bindings[1]
            , (CircleView) bindings[2]
            , (CircleView) bindings[3]
            , (CircleView) bindings[4]
            , (CircleView) bindings[5]
            , (TextView) bindings[10]
            , (CircleView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Index of each view with an id in the bindings array.
    public final static android.util.SparseIntArray sViewsWithIds
    ;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvColor1, 1);
        sViewsWithIds.put(R.id.tvColor2, 2);
        sViewsWithIds.put(R.id.tvColor3, 3);
        sViewsWithIds.put(R.id.tvColor4, 4);
        sViewsWithIds.put(R.id.tvColor5, 5);
        sViewsWithIds.put(R.id.color_picker, 6);
        sViewsWithIds.put(R.id.viewColor, 7);
        sViewsWithIds.put(R.id.alphaSlideBar, 8);
        sViewsWithIds.put(R.id.brightnessSlideBar, 9);
        sViewsWithIds.put(R.id.tvSure, 10);
    }

}
