package layouts;

import android.view.View;

import app.dialog.BaseDialog;

/**
 * Puts a custom view into a BaseDialog.
 */
public final class LayoutHelper {

    /**
     * Bit 2 of the mask leaves out the view, so the layout is inflated from layoutRes.
     */
    public static BaseDialog setContentView$default(BaseDialog dialog, int layoutRes, View view, int mask) {
        if ((mask & 2) != 0) {
            view = null;
        }
        dialog.dialogLayout.getContentLayout().addCustomView(layoutRes, view);
        return dialog;
    }
}
