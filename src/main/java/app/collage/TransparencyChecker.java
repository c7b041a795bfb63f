/*
 * Composed Modifier factory. It picks a ColorScheme and remembers a TransparencyCheckerDrawLambda
 * for the cell size and those colors. It then returns Modifier.Companion.drawWithCache with that
 * lambda. Its three replace groups are opened and closed in strict nesting, which the composer
 * needs in order to match slots across recompositions.
 */
package app.collage;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import functional.callback.Callback1;
import functional.callback.Callback3;
import app.common.Intrinsics;

public final class TransparencyChecker implements Callback3 {
    public TransparencyChecker(float cellWidth, float cellHeight, ColorScheme scheme) {
        this.scheme = scheme;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    @Override
    public Object invoke(Object $this$composed, Object $composer, Object $changed) {
        Callback1 cached;
        Modifier modifier = (Modifier) $this$composed;
        Composer composer = (Composer) $composer;
        int changed = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.startReplaceGroup(683837057);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(683837057, changed, -1, "com.dratefen.toolbox.mvvm.compose.collages.transparencyChecker.<anonymous> (TransparencyChecker.kt:40)");
        }
        composer.startReplaceGroup(37416137);

        // fall back to the theme colors when none were given
        ColorScheme colors = this.scheme;
        if (colors == null) {
            colors = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
        }
        composer.endReplaceGroup();
        Modifier.Companion companion = Modifier.Companion;
        composer.startReplaceGroup(-1746271574);
        float width = this.cellWidth;
        boolean widthChanged = composer.changed(width);
        float height = this.cellHeight;
        boolean heightChanged = composer.changed(height);
        boolean schemeChanged = composer.changed(colors);
        Object remembered = composer.rememberedValue();
        // The non-short-circuit | runs all three changed calls every time, because each call
        // records its value in the composer's slots in order. A new lambda is created only when
        // width, height or colors differ from the last composition, or when nothing was remembered
        // yet.
        if (widthChanged | heightChanged | schemeChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new TransparencyCheckerDrawLambda(width, height, colors);
            composer.updateRememberedValue(remembered);
        }
        cached = (Callback1) remembered;
        composer.endReplaceGroup();
        // The remembered lambda is reused while its inputs are unchanged, so drawWithCache gets
        // the same block on each composition instead of a new one.
        Modifier modifierDrawWithCache = DrawModifierKt.drawWithCache(companion, cached);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return modifierDrawWithCache;
    }

    public final ColorScheme scheme;
    public final float cellWidth;
    public final float cellHeight;

}
