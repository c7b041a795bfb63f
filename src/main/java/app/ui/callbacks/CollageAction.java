/*
 * A no-argument action for the collage screen, with four behaviors chosen by mode. Mode 0 shows a
 * non-cancelable loading dialog unless the dialog stored in the screen's sourceList field is
 * already showing. It then sets the content state's visible flag to true. Mode 1 closes the
 * screen, and mode 2 opens an action dialog that calls back into mode 0. The default mode opens a
 * color picker whose choice goes to the collage callback in mode 1.
 */
package app.ui.callbacks;

import android.app.Dialog;

import androidx.compose.runtime.MutableState;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.dialog.GetColorDialog;
import com.dratefen.toolbox.mvvm.ui.CollageUI;

import app.listener.DialogHelper;
import app.common.Intrinsics;
import app.dialog.LoadingDialog;
import app.functional.UnitValue;
import app.utils.CommonUtils;
import functional.callback.Action;

public final class CollageAction implements Action {
   public final CollageUI collageUi;
   public final int mode;

   public CollageAction(CollageUI collageUi, int mode) {
      this.mode = mode;
      this.collageUi = collageUi;
   }

   @Override
   public final Object invoke() {
      CollageUI ui = this.collageUi;
      switch (this.mode) {
         case 0: {
            int stable = CollageUI.$stable;
            String title = ui.getString(R.string.text_processing_wait);
            Intrinsics.checkNotNullParameter(title, "title");
            Dialog dialog = ui.sourceList;
            boolean showing;
            // A dialog that exists but is hidden is replaced by a new one instead of being shown
            // again.
            if (dialog != null && dialog.isShowing()) {
               showing = true;
            } else {
               showing = false;
            }

            if (!showing) {
               LoadingDialog loadingDialog = new LoadingDialog(ui, title);
               CommonUtils.bindToLifecycle(loadingDialog, ui);
               ui.sourceList = loadingDialog;
               // Both cancel paths are turned off, so the dialog stays until code dismisses it, as
               // mode 0 of the collage callback does.
               loadingDialog.setCancelable(false);
               dialog = ui.sourceList;
               if (dialog != null) {
                  dialog.setCanceledOnTouchOutside(false);
               }

               dialog = ui.sourceList;
               if (dialog != null) {
                  dialog.show();
               }
            }

            // visible is a Compose MutableState, so the write below notifies whatever reads it.
            MutableState visible = ui.getContentFactory().visible;
            ((Boolean) visible.getValue()).booleanValue();
            visible.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
         }
         case 1:
            ui.finish();
            return UnitValue.INSTANCE;
         case 2: {
            int stable = CollageUI.$stable;
            ui.getClass();
            // The action dialog receives a new mode-0 action as its callback.
            DialogHelper.showActionDialog(ui, new CollageAction(ui, 0), 0, false, 12);
            return UnitValue.INSTANCE;
         }
         default: {
            int stable = CollageUI.$stable;
            ui.getClass();
            (new GetColorDialog(ui, new CollageCallback(ui, 1), -1)).show();
            return UnitValue.INSTANCE;
         }
      }
   }
}
