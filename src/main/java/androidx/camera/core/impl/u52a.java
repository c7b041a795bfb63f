package androidx.camera.core.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dratefen.toolbox.databinding.UiMarkTextBinding;
import com.dratefen.toolbox.mvvm.ui.MarkTextUI;
import com.dratefen.toolbox.databinding.FragmentMessageBinding;
import com.dratefen.toolbox.mvvm.ui.fragment.MessageListFragment;
import com.dratefen.toolbox.mvvm.vm.AIChatViewModel;
import com.dratefen.toolbox.mvvm.ui.ScanImageTrUI;
import com.dratefen.toolbox.mvvm.ui.ScanPicUI;
import com.dratefen.toolbox.mvvm.ui.ScanQRUI;

/**
 * Delayed view tasks posted by the screens and dialogs; kind picks the task and what target is.
 */
public final class u52a implements Runnable {
    public final Object target;
    public final int kind;

    public u52a(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10: {
                // The input dialog's field: open the soft keyboard on it.
                EditText editText = (EditText) target;
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 12:
                // The resume splash ad has ended: close its screen (LoadADUI).
                ((Activity) target).finish();
                return;
            case 13: {
                // MarkTextUI, after the picture has loaded: the sticker layer takes the size of the
                // shown picture, so a sticker's place is in the picture's pixels.
                UiMarkTextBinding binding = (UiMarkTextBinding) ((MarkTextUI) target).getBinding();
                Drawable drawable = binding.imageView.getDrawable();
                if (drawable == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = binding.frameLayout.getLayoutParams();
                layoutParams.width = drawable.getIntrinsicWidth();
                layoutParams.height = drawable.getIntrinsicHeight();
                binding.frameLayout.setLayoutParams(layoutParams);
                return;
            }
            case 18: {
                // The chat list: show its last row.
                MessageListFragment fragment = (MessageListFragment) target;
                int count = ((AIChatViewModel) fragment.getViewModel()).messages.size();
                if (count > 0) {
                    ((FragmentMessageBinding) fragment.getBinding()).messageList.scrollToPosition(count - 1);
                }
                return;
            }
            case 23:
                // The PDF scroll handle hides after its delay.
                ((android.view.View) target).setVisibility(android.view.View.INVISIBLE);
                return;
            case 14: {
                // The translation screen, half a second after its request: while no result has
                // come, the scan line sweeps over the picture.
                ScanImageTrUI ui = (ScanImageTrUI) target;
                if (!ui.imageLoaded) {
                    ui.getBinding().imXian.setVisibility(View.VISIBLE);
                    ui.loadingAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 1600.0f);
                    ui.loadingAnimation.setDuration(1500L);
                    ui.loadingAnimation.setRepeatCount(-1);
                    ui.getBinding().imXian.startAnimation(ui.loadingAnimation);
                }
                return;
            }
            case 15: {
                // The scan sweep, once it has shown long enough: stop it and close.
                ScanPicUI ui = (ScanPicUI) target;
                ui.translateAnimation.cancel();
                ui.finish();
                return;
            }
            case 16:
                // The QR scan screen with the camera permission granted: start scanning.
                ((ScanQRUI) target).getBinding().zxingView.startScan();
                return;
            default:
                return;
        }
    }
}
