/*
 * Content block for an AnimatedVisibility scope. Each run checks the scope argument and opens a
 * trace event when tracing is on. It then lays out a BoxWithConstraints whose content is a
 * CollageContent built from all thirteen captured values. The closing trace event is emitted under
 * the same tracing check, so the start and end events stay paired.
 */
package app.collage;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import functional.callback.Callback1;
import functional.callback.Callback3;
import app.common.Intrinsics;
import app.functional.UnitValue;

public final class CollageVisibilityContent implements Callback3 {
    /**
     * Every field is set once by the constructor and is read only to build CollageContent, in the
     * order the fields are declared. The state-typed fields are forwarded as state objects, so
     * their current values are never read here.
     */
    public final long tileSeed;
    public final float tileWidth;
    public final float tileHeight;
    public final State containerWidthState;
    public final float tileSpacing;
    public final MutableIntState columnCountState;
    public final MutableFloatState aspectRatioState;
    public final MutableFloatState scaleState;
    public final float cornerRadius;
    public final boolean isEditable;
    public final boolean isSelected;
    public final Callback1 onTypeSelected;
    public final MutableState selectedTypeState;

    public CollageVisibilityContent(long tileSeed, float tileWidth, float tileHeight, State containerWidthState, float tileSpacing, MutableIntState columnCountState, MutableFloatState aspectRatioState, MutableFloatState scaleState, float cornerRadius, boolean isEditable, boolean isSelected, Callback1 onTypeSelected, MutableState selectedTypeState) {
        this.tileSeed = tileSeed;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.containerWidthState = containerWidthState;
        this.tileSpacing = tileSpacing;
        this.columnCountState = columnCountState;
        this.aspectRatioState = aspectRatioState;
        this.scaleState = scaleState;
        this.cornerRadius = cornerRadius;
        this.isEditable = isEditable;
        this.isSelected = isSelected;
        this.onTypeSelected = onTypeSelected;
        this.selectedTypeState = selectedTypeState;
    }

    @Override
    public Object invoke(Object o0, Object o1, Object o2) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) o0;
        Composer $composer = (Composer) o1;
        int $changed = ((Number) o2).intValue();
        // The receiver scope is not used beyond this check.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1065515907, $changed, -1, "com.dratefen.toolbox.mvvm.compose.collages.Collage.<anonymous> (Collage.kt:88)");
        }

        // rememberComposableLambda keeps one lambda instance under its fixed key across
        // recompositions at this call site and swaps in the newly built CollageContent. This gives
        // BoxWithConstraints a stable content argument.
        BoxWithConstraintsKt.BoxWithConstraints(null, null, false, ComposableLambdaKt.rememberComposableLambda(743652967, true, new CollageContent(tileSeed, tileWidth, tileHeight, containerWidthState, tileSpacing, columnCountState, aspectRatioState, scaleState, cornerRadius, isEditable, isSelected, onTypeSelected, selectedTypeState), $composer, 54), $composer, 3072, 7);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }
}
