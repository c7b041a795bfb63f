/*
 * Wraps GrayCheckIcon once in a ComposableLambda, keyed with the same number its trace call uses,
 * so callers share one prepared instance.
 */
package app.collage.selection;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GrayCheckIconHolder {
    public static final GrayCheckIconHolder INSTANCE = new GrayCheckIconHolder();
    public static final ComposableLambda grayCheckLambda = ComposableLambdaKt.composableLambdaInstance(-2115290814, false, GrayCheckIcon.INSTANCE);
}
