package com.ms.materialdialogs.internal.main;

import android.content.Context;
import android.widget.FrameLayout;

import com.ms.materialdialogs.internal.message.DialogContentLayout;

/**
 * Root view of a BaseDialog: the panel that holds the dialog's content.
 */
public final class DialogLayout extends FrameLayout {
    public final DialogContentLayout contentLayout;

    public DialogLayout(Context context) {
        super(context);
        contentLayout = new DialogContentLayout(context);
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public final DialogContentLayout getContentLayout() {
        return contentLayout;
    }
}
