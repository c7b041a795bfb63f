/*
 * Holds one process-wide ComposableLambda around CollagePreviewContent.INSTANCE, built once when
 * the class loads.
 */
package app.collage;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CollageComposableSingletons {
    public static final CollageComposableSingletons INSTANCE = new CollageComposableSingletons();
    /**
     * Its key equals the key CollagePreviewContent passes to traceEventStart.
     */
    public static final ComposableLambda collagePreviewLambda = ComposableLambdaKt.composableLambdaInstance(1726747249, false, CollagePreviewContent.INSTANCE);
}
