package bindingext;

import android.view.View;

import app.ui.ViewUtils;
import command.BindingCommand;

/** The binding adapters' Kotlin file-class name (UiSettingBindingImpl): the same as ViewUtils. */
public final class BindingExpKt {
    public static void onClickThrottled(View view, BindingCommand command) {
        ViewUtils.onClickThrottled(view, command);
    }

    public static void setVisible(View view, boolean visible) {
        ViewUtils.setVisible(view, visible);
    }
}
