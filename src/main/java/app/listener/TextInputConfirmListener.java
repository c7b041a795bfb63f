package app.listener;

import android.view.View;
import android.widget.EditText;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.App;

import app.dialog.BaseDialog;
import app.util.StringUtils;
import app.util.ToastHelper;
import functional.callback.Callback1;

/**
 * Confirm button for a text dialog. It reads the EditText, then either hands the text to the
 * callback and dismisses the dialog, or, when empty text is not allowed, shows the
 * please_input_text toast and leaves the dialog open.
 */
public final class TextInputConfirmListener implements View.OnClickListener {

   public final EditText input;
    public final boolean allowEmpty;
    public final Callback1 callback;
    public final BaseDialog dialog;

    public TextInputConfirmListener(EditText editText, boolean allowEmpty, Callback1 callback, BaseDialog baseDialog) {
        this.input = editText;
        this.allowEmpty = allowEmpty;
        this.callback = callback;
        this.dialog = baseDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String text = input.getText().toString();

        // With allowEmpty true, even an empty string is delivered; otherwise
        // StringUtils.isNullOrEmpty decides what is rejected.
        if (allowEmpty || !StringUtils.isNullOrEmpty(text)) {
            callback.invoke(text);
            dialog.dismiss();
        } else {
            ToastHelper.showText(App.Companion.getString(R.string.please_input_text));
        }
    }
}
