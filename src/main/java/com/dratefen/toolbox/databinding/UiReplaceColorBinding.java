package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.ReplaceColorViewModel;

/**
 * Holds the replace-colour view model with the picture and the title bar.
 */
public abstract class UiReplaceColorBinding extends ViewDataBinding {
    public ReplaceColorViewModel mViewModel;

    public final ImageView imageView;

    public final ToolTitleBar titleBar;

    public UiReplaceColorBinding(Object bindingComponent, View root, ImageView imageView, ToolTitleBar titleBar) {
        // Observable slots: 0 colorText, 1 oldColors, 2 newColors.
        super(bindingComponent, root, 3);
        this.imageView = imageView;
        this.titleBar = titleBar;
    }
}
