package app.image;

import androidx.fragment.app.FragmentActivity;

import app.dialog.BaseDialog;
import kotlin.jvm.functions.Function0;

/**
 * Holder tying a dialog to its activity and action; it has no behaviour of its own.
 */
public final class ActionBinding {
    public final BaseDialog source;
    public final FragmentActivity activity;
    public final Function0 callback;

    public ActionBinding(BaseDialog src, FragmentActivity activity, Function0 action) {
        this.source = src;
        this.activity = activity;
        this.callback = action;
    }
}
