/*
 * A shared, stateless composable callback that ignores the selected item and returns the plain
 * empty Modifier, inside its own replace group so the slot table stays balanced.
 */
package app.collage.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import functional.callback.Callback3;

public final class NoOpCollageAction implements Callback3 {
   public static final NoOpCollageAction INSTANCE = new NoOpCollageAction();

   @Override
   public final Object invoke(Object selected, Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      // The change flags are only forwarded to tracing; they do not affect the result.
      int changed = ((Number)changedValue).intValue();
      composer.startReplaceGroup(494021795);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(494021795, changed, -1, "com.dratefen.toolbox.mvvm.compose.collages.selection.CollageTypeSelection.<anonymous> (CollageTypeSelection.kt:45)");
      }

      Modifier.Companion modifier = Modifier.Companion;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return modifier;
   }
}
