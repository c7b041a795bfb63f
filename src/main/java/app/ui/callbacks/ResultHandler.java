package app.ui.callbacks;

import android.view.View;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.UiWritingResultBinding;
import com.dratefen.toolbox.mvvm.dialog.ShareTextDialog;
import com.dratefen.toolbox.mvvm.ui.WritingResultUI;

import app.util.ToastHelper;
import functional.callback.Callback1;

/**
 * The writing result screen's event handlers: 0 follows the streamed text to the bottom, 1 shares
 * the result text, 2 tells of a failed request.
 */
public final class ResultHandler implements Callback1 {
    public final WritingResultUI ui;
    public final int kind;

    public ResultHandler(WritingResultUI ui, int kind) {
        this.ui = ui;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((UiWritingResultBinding) ui.getBinding()).scrollView.fullScroll(View.FOCUS_DOWN);
                break;
            case 1:
                new ShareTextDialog(ui, (String) obj).show();
                break;
            default:
                ToastHelper.showResource(R.string.server_busy);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
