/*
 * One object that serves two callback interfaces, each forwarding the captured target and the two
 * ints Ϳ and Ԩ. As a future resolver it hands them, with the completer, to
 * DefaultSurfaceProcessor.Ԩ and returns that result. As a text-range measure policy it hands them,
 * with the measure scope, to TextLinkScope.Ϳ. Each method casts ԩ to its own type, so the target
 * decides which of the two can be used.
 */
package androidx.camera.core.processing;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class u52a implements CallbackToFutureAdapter.Resolver, TextRangeScopeMeasurePolicy {
    public final Object ԩ;
    public final int Ϳ;
    public final int Ԩ;

    public u52a(Object target, int i, int i2) {
        this.ԩ = target;
        this.Ϳ = i;
        this.Ԩ = i2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.Ԩ((DefaultSurfaceProcessor) this.ԩ, this.Ϳ, this.Ԩ, completer);
    }

    @Override // androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
    public final TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        return TextLinkScope.Ϳ((TextLinkScope) this.ԩ, this.Ϳ, this.Ԩ, textRangeLayoutMeasureScope);
    }
}
