/*
 * Abstract binding base for the scoreboard header item, exposing a viewModel field; passing 0 to
 * super means no observable fields are tracked.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.ScoreboardHeaderItemViewModel;

public abstract class ItemAddScoreboardBinding extends ViewDataBinding {

    // variables
    public ScoreboardHeaderItemViewModel viewModel;

    public ItemAddScoreboardBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
