package app.util2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ms.mvvmpower.R;

import app.dialog2.CustomDialog;
import app.dialog2.DismissAction;
import app.dialog2.DismissTask;
import command.BindingCommand;

/**
 * R8 merged several holders into this class. As the message-dialog builder, it makes a
 * CustomDialog and sets its buttons; a button runs its command, then closes the dialog. As the
 * picture preview's save target, it holds the preview fragment and the media being saved.
 */
public final class MultiHolder {
    public final CustomDialog dialog;
    public Object fragment;
    public Object media;

    public MultiHolder(Activity activity) {
        dialog = new CustomDialog(activity, R.style.myDialogTheme);
    }

    public final void setConfirmButton(String text, BindingCommand command) {
        dialog.viewModel.positiveButtonLabel.set(text);
        dialog.findViewById(R.id.positiveBtn).setOnClickListener(v -> new DismissAction(dialog, command).call());
    }

    /**
     * A null text leaves the dialog with the confirm button only.
     */
    public final void setCancelButton(String text, BindingCommand command) {
        TextView cancel = dialog.findViewById(R.id.negativeBtn);
        if (text == null) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setText(text);
            cancel.setOnClickListener(v -> new DismissTask(dialog, command).call());
        }
    }

    /** As PictureSelector's MagicalViewWrapper role (the preview's zoom frame) it sizes that view. */
    public com.luck.picture.lib.magical.MagicalViewWrapper wrapper;

    public final void setWidth(float width) {
        wrapper.setWidth(width);
    }

    public final void setHeight(float height) {
        wrapper.setHeight(height);
    }

    public final void setTopMargin(int margin) {
        wrapper.setMarginTop(margin);
    }

    public final void setLeftMargin(int margin) {
        wrapper.setMarginLeft(margin);
    }

    /**
     * The QQ SDK's log tracer role: this app keeps no SDK log files, so there is nothing to trim.
     */
    public final void trimLogFiles() {
    }
}
