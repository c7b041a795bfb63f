/*
 * Coroutine body that makes the given color the selected one when it is missing from the listed
 * colors. invoke builds a fresh copy bound to the supplied continuation through create, then runs
 * that copy's body once with Unit. The body finishes without suspending.
 */
package app.collage.selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import app.functional.ResultChecks;
import app.functional.UnitValue;
import app.collage.ColorValues;
import app.lambda.ArityLambda;
import coroutine.bridge.CoroutineSuspendState;
import coroutines.ContinuationCallback;
import kotlinx.coroutines.CoroutineScope;
import functional.callback.Callback2;

public final class SelectedColorEffect extends ArityLambda implements Callback2<Object, Object, Object> {
    public final List<Color> colors;
    public final long color;
    public final MutableState<Color> selectedState;

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Each call works on a new instance: the captured list, color and state are shared, but
        // the continuation is not.
        return ((SelectedColorEffect) create((CoroutineScope) scopeArg, (ContinuationCallback) continuationArg)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendState suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;

        // A failure result from the resumption is rethrown before any state changes.
        ResultChecks.rethrowFailure(result);
        // A color outside the given list becomes the selected one.
        if (!this.colors.contains(ColorValues.boxColor(this.color))) {
            // For example, with colors red and blue and color green, the state becomes green; with
            // color red it keeps whatever it held.
            this.selectedState.setValue((Color) ColorValues.boxColor(this.color));
        }
        return UnitValue.INSTANCE;
    }

    public SelectedColorEffect(List<Color> list, long color, MutableState<Color> mutableState, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.colors = list;
        this.color = color;
        this.selectedState = mutableState;
    }

    @Override
    public final ContinuationCallback create(Object value, ContinuationCallback continuationCallback) {
        // The scope value is ignored, so copies differ only in their continuation.
        return new SelectedColorEffect(this.colors, this.color, this.selectedState, continuationCallback);
    }
}
