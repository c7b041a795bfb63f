/*
 * A no-argument action for the camera translation screen whose mode picks the work. Mode 0 creates
 * an orientation LiveData bound to the screen and returns it. Any other mode binds the camera and
 * returns the shared unit value.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.app.listener.OrientationLiveData;
import com.dratefen.toolbox.mvvm.ui.CameraImageTrUI;

import app.functional.UnitValue;
import functional.callback.Action;

public final class CameraImageTrInitializer implements Action {
   public final CameraImageTrUI cameraUi;
   public final int mode;

   public CameraImageTrInitializer(CameraImageTrUI cameraUi, int mode) {
      this.mode = mode;
      this.cameraUi = cameraUi;
   }

   @Override
   public final Object invoke() {
      CameraImageTrUI ui = this.cameraUi;
      switch (this.mode) {
         case 0: {
            int stable = CameraImageTrUI.$stable;
            return new OrientationLiveData(ui);
         }
         default: {
            int stable = CameraImageTrUI.$stable;
            ui.bindCamera();
            return UnitValue.INSTANCE;
         }
      }
   }
}
