/*
 * Draws a 24 dp rounded check mark inside an AnimatedVisibility scope, tinted from the color
 * captured at construction. For any color other than white, the tint is whatever
 * ColorDefaults.mapColor returns for that color and a remembered HalfAlphaMapper. Tracing start
 * and end calls are paired and run only while tracing is active.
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

import app.color.ColorDefaults;
import app.common.ParameterChecks;
import app.functional.UnitValue;
import functional.callback.Callback1;
import functional.callback.Callback3;

public final class CheckIconWithColor implements Callback3 {
    public final long color;

    public CheckIconWithColor(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ParameterChecks.checkParameterNotNull(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(539926783, changed, -1, "com.example.toolbox.mvvm.compose.collages.selection.ColorSelectionRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ColorSelectionRow.kt:151)");
        }
        Modifier modifier = Modifier.Companion;
        ImageVector done = DoneKt.getDone(Icons.Rounded.INSTANCE);
        // The replace group wraps the conditional block, so the remembered slot inside it is added
        // or dropped as a unit when the color switches between white and non-white.
        composer.startReplaceGroup(-821398789);
        // Gray check on white, otherwise a color derived from the background.
        long GRAY = Color.Companion.getGray_0d7_KjU();
        if (!Color.equals_impl0(Color.Companion.getWhite_0d7_KjU(), this.color)) {
            composer.startReplaceGroup(1849434622);
            // The empty sentinel marks the first composition of this group; after that the stored
            // mapper instance is reused across recompositions.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = HalfAlphaMapper.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            GRAY = ColorDefaults.mapColor(this.color, (Callback1) rememberedValue, composer);
        }
        composer.endReplaceGroup();
        // A null content description makes the icon decorative, and the size modifier fixes it at
        // 24 dp.
        IconKt.Icon_ww6aTOc_3(done, null, SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(24)), GRAY, composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return UnitValue.INSTANCE;
    }
}
