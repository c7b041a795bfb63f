/*
 * Click handler for the picture-taking screen, choosing one of two actions by mode. Mode 0 creates
 * a timestamped temp JPEG file and registers it, with a picture callback, on the camera view's
 * capture holder. Unless a capture is already running, it then sets rotation and picture size,
 * stops autofocus and the focus timer, and hands the capture to the shared executor. The
 * takingPicture flag prevents overlapping captures and is reset if setup throws. Any other mode
 * toggles the torch between modes 0 and 1 and changes the light button icon to match.
 */
package app.ui.callbacks;

import android.hardware.Camera;
import android.view.View;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiOcrTakePictureBinding;
import com.dratefen.toolbox.mvvm.ui.CameraUI;
import com.dratefen.toolbox.mvvm.view.camera.CameraView;
import com.ms.mvvmpower.base.BaseActivity;

import camera.CameraControl;
import app.camera.CameraTimerHolder;
import app.capture.CameraCallbackHolder;
import app.image.TempImageFiles;

import java.io.File;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraCaptureClickListener implements View.OnClickListener {
   public final CameraUI activity;
   public final int mode;

   public CameraCaptureClickListener(CameraUI activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      BaseActivity host = this.activity;
      switch (this.mode) {
         case 0: {
            CameraUICompanion companion = CameraUI.Companion;
            TempImageFiles.INSTANCE.getClass();
            String directory = TempImageFiles.getTempDir();
            // The millisecond timestamp gives each capture its own file name unless two clicks
            // fall in the same millisecond.
            String fileName = "camera_temp_" + System.currentTimeMillis() + ".jpg";
            File file = new File(directory, fileName);
            UiOcrTakePictureBinding binding = (UiOcrTakePictureBinding) host.getBinding();
            androidx.camera.camera2.interop.u52e_2 pictureCallback = new androidx.camera.camera2.interop.u52e_2(host,
                    file);
            CameraView cameraView = binding.cameraView;
            CameraCallbackHolder callbackHolder = cameraView.captureCallback;
            // File and callback are stored before the busy check, so a click that is otherwise
            // ignored still replaces the holder's target.
            callbackHolder.outputFile = file;
            callbackHolder.callback = pictureCallback;
            CameraControl control = cameraView.cameraControl;
            AtomicBoolean takingPicture = control.takingPicture;
            if (!takingPicture.get()) {
               // match the picture rotation to the display orientation
               int orientation = control.displayOrientation;
               // Display orientation 0 maps to rotation 90, 90 maps to 0, and 270 maps to 180. Any
               // other value, such as 180, leaves the earlier rotation in place.
               int rotation = 90;
               Camera.Parameters parameters;
               if (orientation != 0) {
                  if (orientation == 90) {
                     control.parameters.setRotation(0);
                  } else if (orientation == 270) {
                     parameters = control.parameters;
                     rotation = 180;
                     parameters.setRotation(rotation);
                  }
               } else {
                  parameters = control.parameters;
                  parameters.setRotation(rotation);
               }

               try {
                  // The size is picked from the sizes the device reports and is applied together
                  // with the rotation in one setParameters call.
                  Camera.Size size = control.choosePictureSize(control.camera.getParameters().getSupportedPictureSizes());
                  control.parameters.setPictureSize(size.width, size.height);
                  control.camera.setParameters(control.parameters);
                  // The flag is raised only after the parameters are accepted, and the catch below
                  // clears it again if any later step throws.
                  takingPicture.set(true);
                  control.camera.cancelAutoFocus();
                  // The shared static focus timer is cancelled and its reference cleared before
                  // the capture is queued.
                  Timer timer = CameraTimerHolder.focusTimer;
                  if (timer != null) {
                     timer.cancel();
                     CameraTimerHolder.focusTimer = null;
                  }

                  androidx.camera.core.impl.utils.u37f captureTask = new androidx.camera.core.impl.utils.u37f(12,
                          control, callbackHolder);
                  CameraTimerHolder.executor.execute(captureTask);
               } catch (RuntimeException e) {
                  e.printStackTrace();
                  control.resumePreview();
                  takingPicture.set(false);
               }
            }

            return;
         }
         default: {
            CameraUICompanion companion = CameraUI.Companion;
            CameraControl control = (CameraControl) ((UiOcrTakePictureBinding) host.getBinding()).cameraView.getCameraControl();
            // Torch mode 0 becomes 1, and any other value becomes 0.
            if (control.torchMode == 0) {
               control.setTorchMode(1);
            } else {
               control.setTorchMode(0);
            }

            UiOcrTakePictureBinding binding;
            int iconRes;
            // torchMode is read again after the change, so the icon follows the stored mode.
            if (control.torchMode == 1) {
               binding = (UiOcrTakePictureBinding) host.getBinding();
               iconRes = R.mipmap.ocr_light_on;
            } else {
               binding = (UiOcrTakePictureBinding) host.getBinding();
               iconRes = R.mipmap.ocr_light_off;
            }

            binding.lightButton.setImageResource(iconRes);
            return;
         }
      }
   }
}
