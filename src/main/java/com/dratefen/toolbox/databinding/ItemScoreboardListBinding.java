/*
 * Abstract base for a scoreboard list row: it holds the bound ScoreboardItemVM and the count
 * TextView, and tells ViewDataBinding that the row observes two local fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.image.tools.ScoreboardItemVM;

public abstract class ItemScoreboardListBinding extends ViewDataBinding {

    public ScoreboardItemVM mItem;

    public final TextView count;

    public ItemScoreboardListBinding(Object _bindingComponent, View _root
        , TextView count
        ) {
        super(_bindingComponent, _root, 2);
        this.count = count;
    }
}
