package com.ms.materialdialogs.internal.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import app.dialog.BaseDialog;
import app.dialog.UtilHolder;

/**
 * Button row of a BaseDialog: the visible action buttons and the checkbox prompt, each click
 * going to DialogActionClickListener with its DialogButtonType.
 */
public final class DialogActionButtonLayout extends FrameLayout {
    public static final UtilHolder Companion = new UtilHolder();
    public BaseDialog dialog;
    public View[] visibleButtons = new View[0];
    public CheckBox checkBoxPrompt;

    public DialogActionButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final BaseDialog getDialog() {
        return dialog;
    }

    public final View[] getVisibleButtons() {
        return visibleButtons;
    }

    public final CheckBox getCheckBoxPrompt() {
        return checkBoxPrompt;
    }
}
