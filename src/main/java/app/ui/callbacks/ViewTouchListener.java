/*
 * Touch listener shared by three screens, with the target cast according to mode. Mode 0 starts a
 * camera autofocus on the picture-taking screen and lets the touch continue. Mode 1 switches the
 * scan translation image between source and result on press and release, and consumes those
 * events. Other modes hide the keyboard for the message list fragment's input without consuming
 * the touch. A target of the wrong type for its mode throws ClassCastException.
 */
package app.ui.callbacks;

import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dratefen.toolbox.databinding.FragmentMessageBinding;
import com.dratefen.toolbox.databinding.UiOcrTakePictureBinding;
import com.dratefen.toolbox.databinding.UiScanImageTrBinding;
import com.dratefen.toolbox.mvvm.ui.CameraUI;
import com.dratefen.toolbox.mvvm.ui.ScanImageTrUI;
import com.dratefen.toolbox.mvvm.ui.fragment.MessageListFragment;
import com.dratefen.toolbox.mvvm.vm.ScanImageTrVM;
import com.ms.mvvmpower.base.BaseActivity;
import com.ms.mvvmpower.base.BaseFragment;
import com.luck.picture.lib.photoview.PhotoView;

import app.camera.CameraAutoFocusCallback;
import camera.CameraControl;
import app.common.Intrinsics;
import app.image.AppUtils;
import app.util.ImageLoader;
import app.util.Logger;

public final class ViewTouchListener implements View.OnTouchListener {
   public final Object target;
   public final int mode;

   public ViewTouchListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      Object owner = this.target;
      boolean handled = false;
      switch (this.mode) {
         case 0: {
            BaseActivity host = (CameraUI) owner;
            CameraUICompanion companion = CameraUI.Companion;
            Camera camera = ((CameraControl) ((UiOcrTakePictureBinding) host.getBinding()).cameraView.getCameraControl()).camera;
            // Without a camera instance, the touch only passes through.
            if (camera != null) {
               try {
                  camera.autoFocus(new CameraAutoFocusCallback(0));
               } catch (Throwable e) {
                  // focusing is best effort
               }
            }

            // Returning false leaves the event to the view, so its own touch handling still runs.
            return false;
         }
         case 1: {
            // show the source image while pressed and the result image when released
            BaseActivity host = (ScanImageTrUI) owner;
            int stable = ScanImageTrUI.$stable;
            Logger.logError("motionEvent.action:" + event.getAction());
            String imagePath;
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Moves and cancels return false and
            // change nothing.
            if (event.getAction() == 0) {
               imagePath = ((ScanImageTrVM) host.getViewModel()).sourceText;
            } else {
               if (event.getAction() != 1) {
                  return handled;
               }

               imagePath = ((ScanImageTrVM) host.getViewModel()).resultText;
            }

            PhotoView ivImage = ((UiScanImageTrBinding) host.getBinding()).ivImage;
            Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
            ImageLoader.loadImage(ivImage, imagePath);
            // Returning true consumes down and up, so the view keeps receiving the rest of this
            // gesture.
            return true;
         }
         default: {
            BaseFragment fragment = (MessageListFragment) owner;
            int stable = MessageListFragment.$stable;
            AppUtils appUtils = AppUtils.INSTANCE;
            EditText etInput = ((FragmentMessageBinding) fragment.getBinding()).messageInput;
            Intrinsics.checkNotNullExpressionValue(etInput, "etInput");
            appUtils.getClass();
            AppUtils.hideKeyboard(etInput);
            // Hiding the keyboard does not consume the touch, so the touched view still handles
            // it.
            return false;
         }
      }
   }
}
