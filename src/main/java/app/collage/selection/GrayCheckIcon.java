/*
 * Draws a fixed 24 dp rounded check mark, tinted with the library gray, inside an
 * AnimatedVisibility scope. Unlike CheckIconWithColor it captures no color and keeps no remembered
 * state, so one shared instance serves every call. GrayCheckIconHolder wraps that instance as a
 * composable lambda.
 */
package app.collage.selection;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DoneKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.common.ParameterChecks;
import app.functional.UnitValue;
import functional.callback.Callback3;

public final class GrayCheckIcon implements Callback3 {
    public static final GrayCheckIcon INSTANCE = new GrayCheckIcon();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The receiver scope plays no part in drawing, but a null scope still fails this check
        // before anything is emitted.
        ParameterChecks.checkParameterNotNull(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2115290814, changed, -1, "com.example.toolbox.mvvm.compose.collages.selection.ComposableSingletons$ColorSelectionRowKt.lambda$-2115290814.<anonymous> (ColorSelectionRow.kt:123)");
        }
        Modifier modifier = Modifier.Companion;
        ImageVector done = DoneKt.getDone(Icons.Rounded.INSTANCE);
        long GRAY = Color.Companion.getGray_0d7_KjU();
        // With no content description the icon is treated as decorative.
        IconKt.Icon_ww6aTOc_3(done, null, SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(24)), GRAY, composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }
}
