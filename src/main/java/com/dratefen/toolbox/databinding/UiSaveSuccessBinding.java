package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.SaveSuccessViewModel;

/** ui_save_success: the title bar (share on its right), the small banner, the preview and the text. */
public abstract class UiSaveSuccessBinding extends ViewDataBinding {
    public final ToolTitleBar titleBar;
    public final LayoutBannerSmallBinding layoutBannerSmall;
    public final ImageView ivImage;
    public final TextView successText;
    public SaveSuccessViewModel viewModel;

    public UiSaveSuccessBinding(Object _bindingComponent, View _root, ToolTitleBar titleBar,
            LayoutBannerSmallBinding layoutBannerSmall, ImageView ivImage, TextView successText) {
        // One observable: local field 0, viewModel.successText.
        super(_bindingComponent, _root, 1);
        this.titleBar = titleBar;
        this.layoutBannerSmall = layoutBannerSmall;
        this.ivImage = ivImage;
        this.successText = successText;
    }
}
