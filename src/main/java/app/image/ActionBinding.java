package app.image;

import androidx.fragment.app.FragmentActivity;

import app.dialog.BaseDialog;
import functional.callback.u37f;

/**
 * Holder tying a dialog to its activity and action; it has no behaviour of its own.
 */
public final class ActionBinding {
    public final BaseDialog source;
    public final FragmentActivity activity;
    public final u37f callback;

    public ActionBinding(BaseDialog src, FragmentActivity activity, u37f action) {
        this.source = src;
        this.activity = activity;
        this.callback = action;
    }
}
