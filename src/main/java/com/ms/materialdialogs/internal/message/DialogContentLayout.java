package com.ms.materialdialogs.internal.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Content area of a BaseDialog: holds the custom view, or the list of a choice dialog.
 */
public final class DialogContentLayout extends FrameLayout {
    public RecyclerView recyclerView;
    public View customView;

    public DialogContentLayout(Context context) {
        super(context);
    }

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Shows the given view, or else the layout inflated from layoutRes, as the dialog's content.
     */
    public final View addCustomView(int layoutRes, View view) {
        customView = view != null ? view : LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(customView);
        return customView;
    }
}
