/*
 * Handles editor actions from the text input of a SeekBarDesView. Action id 6 is consumed and,
 * when text was typed, moves the seek bar and reports the change onward through a SeekBarListener.
 * Any other action id returns false, leaving the event to other handlers.
 */
package app.ui2;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.dratefen.toolbox.databinding.LayoutSeekbarDesBinding;
import com.dratefen.toolbox.mvvm.view.SeekBarDesView;

import app.common.Intrinsics;
import app.image.AppUtils;
import app.listener.SeekBarListener;

/**
 * Hides the keyboard when the input field reports editor action 6, and sets the typed value.
 */
public final class EditorActionListener
        implements TextView.OnEditorActionListener {
    public final SeekBarDesView view;

    public EditorActionListener(final SeekBarDesView view) {
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        boolean bl;
        AppUtils appUtils;
        SeekBarDesView seekBarDesView = view;
        bl = false;

        if (actionId == 6) {
            appUtils = AppUtils.INSTANCE;
            LayoutSeekbarDesBinding binding = seekBarDesView.binding;
            EditText input;
            // An unset binding throws through Intrinsics instead of returning, so the method never
            // returns false on that path.
            if (binding == null) {
                String field = "binding";
                Intrinsics.throwUninitializedPropertyAccessException(field);
            } else {

                input = binding.input;
                Intrinsics.checkNotNullExpressionValue(input, "etInput");

                appUtils.getClass();
                AppUtils.hideKeyboard(input);
                // the typed value moves the bar and, as the user's own choice, goes on to its owner
                String typed = input.getText().toString();
                // Empty text skips the update. Text that is not an integer makes Integer.parseInt
                // throw NumberFormatException, and SeekBar setProgress clamps numbers outside its
                // range.
                if (!typed.isEmpty()) {
                    binding.seekbar.setProgress(Integer.parseInt(typed));
                    // The callback is called by hand with fromUser set to true, passing the bar's
                    // progress after clamping; a new SeekBarListener is built on each call.
                    new SeekBarListener(seekBarDesView, 4).onProgressChanged(binding.seekbar, binding.seekbar.getProgress(), true);
                }

                // The event counts as handled even when the text was empty.
                bl = true;
            }
        }
        return bl;
    }
}
