/*
 * Composable body wrapped by the preview lambda in CollageComposableSingletons. It emits no UI of
 * its own, and it only brackets its run with trace events while tracing is active.
 */
package app.collage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functional.callback.Callback2;
import app.functional.UnitValue;

public final class CollagePreviewContent implements Callback2 {
    public static final CollagePreviewContent INSTANCE = new CollagePreviewContent();

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int intValue = ((Number) $changed).intValue();
        // When the two low bits of the changed flags equal 2 and the composer allows skipping, the
        // whole group is skipped. For example, flags 6 give 6 & 3 = 2.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1726747249, intValue, -1, "com.dratefen.toolbox.mvvm.compose.collages.ComposableSingletons$CollageKt.lambda$1726747249.<anonymous> (Collage.kt:141)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
