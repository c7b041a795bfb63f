/*
 * Routes seek bar progress to one of five targets chosen by kind. Kinds 0 to 3 cast the target to
 * a specific dialog and show the value in its text field; kinds 0 and 3 also forward it to that
 * dialog's value listener. Any other kind treats the target as a SeekBarDesView: the progress is
 * clamped to the view's bounds, echoed into its input field and, only when the user moved the bar,
 * handed to the view's listener. That listener either stores a QR size or sets a GIF frame
 * interval and restarts a timer. Touch start and stop are ignored.
 */
package app.listener;

import android.view.KeyEvent;
import android.widget.SeekBar;

import com.dratefen.toolbox.databinding.LayoutSeekbarDesBinding;
import com.dratefen.toolbox.mvvm.dialog.AlphaDialog;
import com.dratefen.toolbox.mvvm.dialog.RowsColumnsDialog;
import com.dratefen.toolbox.mvvm.dialog.StitchingSettingDialog;
import com.dratefen.toolbox.mvvm.dialog.TextSizeDialog;
import com.dratefen.toolbox.mvvm.ui.CreateQRUI;
import com.dratefen.toolbox.mvvm.ui.GifEncodeUI;
import com.dratefen.toolbox.mvvm.view.SeekBarDesView;

import app.markfragment.MarkValueListener;
import app.ui.callbacks.ActivityHolder;
import app.ui2.Dismissible;
import app.util.Logger;

import app.common.u52a;
import contract.ValueChangeListener;

// Shared seek bar listener; the kind selects which dialog or view is updated.
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
   /**
    * Selects the branch in onProgressChanged. Values other than 0 to 3 fall to the SeekBarDesView
    * branch, so kind and target must agree or the cast throws ClassCastException.
    */
   public final int kind;
   /**
    * Typed only as a key event callback so one field can hold any of the dialogs or the view; each
    * branch casts it to the type it expects.
    */
   public final KeyEvent.Callback target;

   public SeekBarListener(KeyEvent.Callback target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Each case returns or ends the switch, so exactly one target is updated per change.
      switch (kind) {
         case 0:
            AlphaDialog alphaDialog = (AlphaDialog) target;
            alphaDialog.binding.valueText.setText(String.valueOf(progress));
            ValueChangeListener listener =
                  alphaDialog.listener;
            // A missing listener is skipped; a present one must be a MarkValueListener or the cast
            // throws ClassCastException.
            if (listener != null) {
               ((MarkValueListener) listener).onValueChanged(progress);
            }
            return;
         case 1:
            RowsColumnsDialog rowsColumnsDialog = (RowsColumnsDialog) target;
            rowsColumnsDialog.binding.tvPxSize.setText(String.valueOf(progress));
            return;
         case 2:
            StitchingSettingDialog stitchingSettingDialog = (StitchingSettingDialog) target;
            stitchingSettingDialog.binding.spacingText.setText(String.valueOf(progress));
            return;
         case 3:
            TextSizeDialog textSizeDialog = (TextSizeDialog) target;
            textSizeDialog.binding.textPxSize.setText(String.valueOf(progress));
            ValueChangeListener sizeListener = textSizeDialog.callback;
            // Same pattern as the alpha case: a null callback only updates the text, and a
            // non-null one must be a MarkValueListener.
            if (sizeListener != null) {
               ((MarkValueListener) sizeListener).onValueChanged(progress);
            }
            return;
         default:
            Logger.logError("onProgressChanged:" + progress);
            SeekBarDesView seekBarView = (SeekBarDesView) target;
            // Keeps the bar within the view's own min and max
            if (progress < seekBarView.getMinProgress()) {
               LayoutSeekbarDesBinding binding = seekBarView.binding;
               if (binding == null) {
                  u52a.ޘ("binding");
                  throw null;
               }
               int minProgress = seekBarView.getMinProgress();
               // Setting the bar makes the SeekBar report the change again with fromUser false.
               // The local is also overwritten, so the rest of this call uses the clamped value;
               // with min 10 and raw progress 4, both bar and input show 10.
               binding.seekbar.setProgress(minProgress);
               progress = minProgress;
            }
            if (progress > seekBarView.getMaxProgress()) {
               LayoutSeekbarDesBinding binding = seekBarView.binding;
               if (binding == null) {
                  u52a.ޘ("binding");
                  throw null;
               }
               int maxProgress = seekBarView.getMaxProgress();
               binding.seekbar.setProgress(maxProgress);
               // With max 100 and raw progress 120, the bar is pushed back to 100 and that value
               // is carried on.
               progress = maxProgress;
            }
            LayoutSeekbarDesBinding binding = seekBarView.binding;
            if (binding == null) {
               u52a.ޘ("binding");
               throw null;
            }
            // The input field always shows the clamped value, whether the change came from the
            // user or from code.
            binding.input.setText(String.valueOf(progress));
            // Programmatic changes, including the clamping calls above, are not forwarded. The
            // outer user call still forwards the clamped value once.
            if (fromUser) {
               Dismissible seekBarListener = seekBarView.getOnSeekBarListener();
               if (seekBarListener != null) {
                  ActivityHolder onSeekBarListener = (ActivityHolder) seekBarListener;
                  // Mode 0 means the holder's activity is a CreateQRUI; any other mode casts it to
                  // GifEncodeUI.
                  switch (onSeekBarListener.mode) {
                     case 0:
                        CreateQRUI
                              createQRUI = (CreateQRUI) onSeekBarListener.activity;
                        createQRUI.getViewModel().qrSize = progress;
                        break;
                     default:
                        GifEncodeUI gifEncodeUI = (GifEncodeUI)
                              onSeekBarListener.activity;
                        gifEncodeUI.intervalMillis = progress;
                        // The timer is restarted after the interval is stored, so the restart sees
                        // the new value.
                        gifEncodeUI.restartTimer();
                        break;
                  }
               }
            }
      }
   }

   /**
    * Touch start and stop need no handling; all work happens per progress change.
    */
   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
