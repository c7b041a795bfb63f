/*
 * Renders the collage type choices as a horizontally scrolling lazy row inside an
 * AnimatedVisibility scope. The caller's modifier, scroll state and padding go straight to
 * LazyRow. The selection state, current type, color, shape, select callback and item content are
 * bundled into a RatioLazyRowContent, which supplies the row's items. That content object is
 * remembered and rebuilt only when one of those six inputs changes.
 */
package app.collage.selection;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import app.collage.CollageType;
import app.common.ParameterChecks;
import app.functional.UnitValue;
import functional.callback.Callback1;
import functional.callback.Callback3;

public final class CollageTypeRow implements Callback3 {
    public final Modifier modifier;
    public final LazyListState listState;
    public final PaddingValues contentPadding;
    public final State selectedState;
    public final CollageType selection;
    public final long color;
    public final Shape shape;
    public final Callback1 onSelect;
    public final Callback3 itemContent;

    public CollageTypeRow(Modifier modifier, LazyListState listState, PaddingValues paddingValues, State state, CollageType collageType, long color, Shape shape, Callback1 onSelect, Callback3 itemContent) {
        this.modifier = modifier;
        this.listState = listState;
        this.contentPadding = paddingValues;
        this.selectedState = state;
        this.selection = collageType;
        this.color = color;
        this.shape = shape;
        this.onSelect = onSelect;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ParameterChecks.checkParameterNotNull(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1540900023, changed, -1, "com.example.toolbox.mvvm.compose.collages.selection.CollageTypeSelection.<anonymous> (CollageTypeSelection.kt:74)");
        }
        // Gap in dp between neighbouring items, applied through Arrangement.spacedBy.
        float spacing = 8;
        // The row content is only rebuilt when one of its inputs changes.
        composer.startReplaceGroup(-1224400529);
        // The non-short-circuit | runs every changed call on each composition, so each key is
        // stored in its slot even after an earlier key reports a change; with || the later keys
        // would be skipped and their stored values would go stale. The selection is compared by
        // instance, the other keys by value.
        boolean inputsChanged = composer.changed(this.selectedState) | composer.changedInstance(this.selection) | composer.changed(this.color) | composer.changed(this.shape) | composer.changed(this.onSelect) | composer.changed(this.itemContent);
        Object rememberedValue = composer.rememberedValue();
        if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
            // For example, a new shape with every other input unchanged sets inputsChanged to
            // true, and the stored content is replaced by one built with the new shape.
            rememberedValue = new RatioLazyRowContent(this.selectedState, this.selection, this.color, this.shape, this.onSelect, this.itemContent);
            composer.updateRememberedValue(rememberedValue);
        }
        Callback1 rowContent = (Callback1) rememberedValue;
        composer.endReplaceGroup();
        // Items are centered vertically; the modifier, list state and padding are not remember
        // keys because LazyRow receives them directly.
        LazyDslKt.LazyRow(this.modifier, this.listState, this.contentPadding, false, Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(spacing)), Alignment.Companion.getCenterVertically(), null, false, rowContent, composer, 221184, 200);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }
}
