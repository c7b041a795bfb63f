/*
 * Click handler for the camera translation screen, choosing its action by mode. Mode 0 requests
 * storage access and routes the chosen path to the screen's callback in mode 4. Mode 1 steps the
 * screen's flash mode and applies it to the ImageCapture use case when one exists. Other modes
 * show a processing dialog, disable the capture button, and ask ImageCapture to write a
 * timestamped JPEG into the temp directory. The result is handled on the main thread.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiCameraImageTrBinding;
import com.dratefen.toolbox.mvvm.ui.CameraImageTrUI;
import com.dratefen.toolbox.mvvm.ui.CameraImageTrUI$takeImage$1;
import com.ms.mvvmpower.base.BaseActivity;

import app.common.Intrinsics;
import app.image.MediaActions;
import app.image.TempImageFiles;
import app.util.Logger;
import app.util.ContextHolder;

import java.io.File;

public final class CameraImageTrClickListener implements View.OnClickListener {
   public final CameraImageTrUI cameraUi;
   public final int mode;

   public CameraImageTrClickListener(CameraImageTrUI cameraUi, int mode) {
      this.mode = mode;
      this.cameraUi = cameraUi;
   }

   @Override
   public final void onClick(View view) {
      CameraImageTrUI ui = this.cameraUi;
      switch (this.mode) {
         case 0: {
            int stable = CameraImageTrUI.$stable;
            MediaActions.requestStorageAccess(ui, new CameraImageTrCallback(ui, 4));
            return;
         }
         case 1: {
            // cycle the flash mode: 0 -> 2 -> 1 -> 0
            int flashMode = ui.flashMode;
            // A value outside 0 to 2 is left unchanged but is still logged and reapplied.
            if (flashMode != 0) {
               if (flashMode != 1) {
                  if (flashMode == 2) {
                     ui.flashMode = 1;
                  }
               } else {
                  ui.flashMode = 0;
               }
            } else {
               ui.flashMode = 2;
            }

            Logger.logError("flashMode:" + ui.flashMode);
            ImageCapture capture = ui.imageCapture;
            if (capture != null) {
               capture.setFlashMode(ui.flashMode);
            }

            return;
         }
         default: {
            int stable = CameraImageTrUI.$stable;
            ui.getClass();
            BaseActivity.showLoading(ui, ContextHolder.getString(R.string.text_processing));
            ((UiCameraImageTrBinding) ui.getBinding()).llTakeImage.setEnabled(false);
            TempImageFiles.INSTANCE.getClass();
            String directory = TempImageFiles.getTempDir();
            String fileName = "take_image_" + System.currentTimeMillis() + ".jpg";
            File file = new File(directory, fileName);
            ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
            Intrinsics.checkNotNullExpressionValue(options, "build(...)");
            ImageCapture capture = ui.imageCapture;
            // When imageCapture is null, no picture is taken, and the loading dialog and disabled
            // button stay as set above.
            if (capture != null) {
               // The main executor makes the save callback run on the UI thread, where it can
               // update views.
               capture.takePicture(options, ContextCompat.getMainExecutor(ui),
                       new CameraImageTrUI$takeImage$1(ui, file));
            }

            return;
         }
      }
   }
}
