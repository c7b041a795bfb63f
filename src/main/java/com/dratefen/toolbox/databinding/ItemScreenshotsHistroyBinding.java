/*
 * Abstract base for a screenshot history row: it holds the bound ScreenshotItemViewModel and
 * declares two observed local fields.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.tools.ScreenshotItemViewModel;

public abstract class ItemScreenshotsHistroyBinding extends ViewDataBinding {

    public ScreenshotItemViewModel mItem;

    public ItemScreenshotsHistroyBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 2);
    }
}
