/*
 * Declares the handles of the screenshots web screen (a back button, a web container and a title
 * bar) and its ScreenshotsWebVM.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ImageTextView;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.ScreenshotsWebVM;

public abstract class UiScreenshotsWebBinding extends ViewDataBinding {
    
    public final ImageTextView backButton;
    
    public final LinearLayout webLayout;
    
    public final ToolTitleBar titleBar;
    
    public ScreenshotsWebVM viewModel;
    
    public UiScreenshotsWebBinding(Object _bindingComponent, View _root,
            ImageTextView backButton, LinearLayout webLayout, ToolTitleBar titleBar) {
        // Zero observable slots: the subclass watches no view model field and reacts only to
        // setVariable and invalidateAll.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.webLayout = webLayout;
        this.titleBar = titleBar;
    }
}
