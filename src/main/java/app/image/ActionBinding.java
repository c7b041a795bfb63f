package app.image;

import androidx.fragment.app.FragmentActivity;

import app.dialog.BaseDialog;
import kotlin.jvm.functions.Function0;

/**
 * Ties the rationale dialog to its activity and action, and ends both when the request is answered.
 */
public final class ActionBinding implements app.request.RequestCallback {
    public final BaseDialog source;
    public final FragmentActivity activity;
    public final Function0 callback;

    public ActionBinding(BaseDialog src, FragmentActivity activity, Function0 action) {
        this.source = src;
        this.activity = activity;
        this.callback = action;
    }

    /** The rationale dialog goes away; the action runs only when every permission was granted. */
    @Override
    public void onResult(java.util.List granted, java.util.List denied) {
        source.dismiss();
        if (denied.isEmpty()) {
            callback.invoke();
        }
    }
}
