/*
 * A one-argument callback for the camera translation screen, with six behaviors chosen by mode.
 * Modes 0 and 1 react to a click by opening the language dialog, which reports the picked language
 * back through a new instance in mode 2 or 3. Mode 1 preselects the view model's current source
 * language. Modes 2 and 3 forward the picked language to the view model. Mode 4 passes a chosen
 * file path on for text processing, and the default mode only logs the reported orientation.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.mvvm.dialog.ImageLangDialog;
import com.dratefen.toolbox.mvvm.ui.CameraImageTrUI;
import com.dratefen.toolbox.mvvm.vm.CameraImageTrVM;

import app.common.Intrinsics;
import app.functional.UnitValue;
import language.LangItem;
import app.util.Logger;
import functional.callback.Callback1;

public final class CameraImageTrCallback implements Callback1 {
   public final CameraImageTrUI cameraUi;
   public final int mode;

   public CameraImageTrCallback(CameraImageTrUI cameraUi, int mode) {
      this.mode = mode;
      this.cameraUi = cameraUi;
   }

   @Override
   public final Object invoke(Object value) {
      CameraImageTrUI ui = this.cameraUi;
      switch (this.mode) {
         case 0: {
            Long clickTime = (Long) value;
            int stable = CameraImageTrUI.$stable;
            (new ImageLangDialog(ui, null, new CameraImageTrCallback(ui, 2))).show();
            return UnitValue.INSTANCE;
         }
         case 1: {
            Long clickTime = (Long) value;
            int stable = CameraImageTrUI.$stable;
            (new ImageLangDialog(ui, (LangItem) ((CameraImageTrVM) ui.getViewModel()).fromLangField.get(), new CameraImageTrCallback(ui, 3))).show();
            return UnitValue.INSTANCE;
         }
         case 2: {
            LangItem language = (LangItem) value;
            int stable = CameraImageTrUI.$stable;
            Intrinsics.checkNotNullParameter(language, "it");
            ((CameraImageTrVM) ui.getViewModel()).selectLanguage(language, false);
            return UnitValue.INSTANCE;
         }
         case 3: {
            LangItem language = (LangItem) value;
            int stable = CameraImageTrUI.$stable;
            Intrinsics.checkNotNullParameter(language, "it");
            ((CameraImageTrVM) ui.getViewModel()).applyLanguage(language);
            return UnitValue.INSTANCE;
         }
         case 4: {
            String path = (String) value;
            int stable = CameraImageTrUI.$stable;
            Intrinsics.checkNotNullParameter(path, "it");
            ((CameraImageTrVM) ui.getViewModel()).processText(0, path, false);
            return UnitValue.INSTANCE;
         }
         default: {
            Integer orientation = (Integer) value;
            int stable = CameraImageTrUI.$stable;
            // A null orientation fails this check before it is unboxed.
            Intrinsics.checkNotNull(orientation);
            int degrees = orientation;
            ui.getClass();
            Logger.logError("\u5f53\u524d\u65b9\u5411: " + degrees);
            return UnitValue.INSTANCE;
         }
      }
   }
}
