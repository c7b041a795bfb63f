/*
 * Runs ColorSelectionRow again with the arguments captured at construction: the modifier, colors
 * list, enabled and selected flags, color, content, padding and both flag words. The incoming
 * changed value is unboxed, which fails on null or a non-Integer, but the call receives the stored
 * flags instead.
 */
package app.collage.selection;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.functional.UnitValue;
import functional.callback.Callback2;

public final class SelectionListLambda implements Callback2 {
    public final Modifier modifier;
    public final List list;
    public final boolean enabled;
    public final boolean selected;
    public final long color;
    public final Callback2 content;
    public final PaddingValues contentPadding;
    public final int changedFlags;
    public final int defaults;

    public SelectionListLambda(Modifier modifier, List list, boolean enabled, boolean selected, long color, Callback2 content, PaddingValues paddingValues, int changedFlags, int defaults) {
        this.modifier = modifier;
        this.list = list;
        this.enabled = enabled;
        this.selected = selected;
        this.color = color;
        this.content = content;
        this.contentPadding = paddingValues;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set on the stored flags before updateChangedFlags adjusts them. The
        // defaults mask passes through unchanged, so parameters that took defaults on the first
        // call take them again.
        ColorSelectionRowKt.ColorSelectionRow(this.modifier, this.list, this.enabled, this.selected, this.color, this.content, this.contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
