/*
 * Handles the VIP dialog's buttons by index: 0 to 3 load a reward ad, 4 runs the dialog's
 * callback, 5 opens the VIP screen, and any other value just dismisses the dialog. For index 4,
 * the callback runs at once when ads are hidden. Otherwise it runs from a DialogActionCallback
 * with index 0, which closes the wait dialog first.
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import uede.AdDisplay;
import app.dialog.LoadingDialog;
import app.rx.ImageSource;
import app.util.ColorSpaceHolder;
import app.util.ContextHolder;
import app.utils.CommonUtils;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.dialog.VipDialog;
import com.dratefen.toolbox.mvvm.ui.VipUI;

import java.util.concurrent.TimeUnit;

public final class VipDialogClickListener implements View.OnClickListener {
    // Selects which of the VIP dialog's click actions this listener performs.
    public final int index;
    public final VipDialog dialog;

    public VipDialogClickListener(VipDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                dialog.loadRewardAd();
                break;
            }
            case 1: {
                dialog.loadRewardAd();
                break;
            }
            case 2: {
                dialog.loadRewardAd();
                break;
            }
            case 3: {
                dialog.loadRewardAd();
                break;
            }
            case 4: {
                if (AdDisplay.shouldHideAds()) {
                    dialog.callback.invoke();
                } else {
                    // Show a non-cancelable wait dialog, then run the callback after three seconds.
                    String text = ContextHolder.getString2(R.string.text_processing_wait);
                    Context context = dialog.getContext();
                    LoadingDialog loadingDialog = new LoadingDialog(context, text);
                    // The wait dialog is tied to the VIP dialog through bindToLifecycle and cannot
                    // be cancelled by back presses or outside taps, so it stays up until the timed
                    // callback dismisses it.
                    CommonUtils.bindToLifecycle(loadingDialog, dialog);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.show();
                    // DialogActionCallback with index 0 dismisses the wait dialog and invokes the
                    // callback from both its data path and its error path, so the callback still
                    // runs if the timer fails.
                    ImageSource.timer(1).delay((long) 3, TimeUnit.SECONDS).observeOn(ColorSpaceHolder.createDefaultColorSpace()).subscribe(new DialogActionCallback(0, loadingDialog, dialog));
                }
                break;
            }
            case 5: {
                Activity activity = dialog.activity;
                Activity activity2 = dialog.activity;
                // The VIP screen is started from the dialog's activity before the dialog is
                // dismissed.
                activity.startActivity(new Intent(activity2, VipUI.class));
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
