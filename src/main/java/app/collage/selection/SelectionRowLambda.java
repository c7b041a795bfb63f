/*
 * Runs ColorRowSelectorKt.RenderColorRow again with the color, content, enabled and selected
 * flags, colors list, size and both flag words captured at construction. It works the same way
 * SelectionListLambda does for ColorSelectionRow.
 */
package app.collage.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.functional.UnitValue;
import functional.callback.Callback2;

public final class SelectionRowLambda implements Callback2 {
    public final long color;
    public final Callback2 content;
    public final boolean enabled;
    public final boolean selected;
    public final List colors;
    public final float size;
    public final int changedFlags;
    public final int defaults;

    public SelectionRowLambda(long color, Callback2 content, boolean enabled, boolean selected, List colors, float size, int changedFlags, int defaults) {
        this.color = color;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.size = size;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is only unboxed, so a null or non-Integer fails.
        // RenderColorRow gets the stored flags with the lowest bit set through updateChangedFlags,
        // plus the stored defaults mask.
        ColorRowSelectorKt.RenderColorRow(this.color, this.content, this.enabled, this.selected, this.colors, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
