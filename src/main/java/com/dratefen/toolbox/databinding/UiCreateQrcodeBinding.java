package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.mvvm.view.CircleView;
import com.dratefen.toolbox.mvvm.view.SeekBarDesView;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

/**
 * The create-QR screen: the text field, the logo and code previews, the colour dot, the size bar,
 * the title bar and the banner, with the QR view model.
 */
public abstract class UiCreateQrcodeBinding extends ViewDataBinding {
    public ScanQRViewModel mViewModel;

    public final LayoutBannerSmallBinding bannerBinding;

    public final EditText clEditContent;

    public final ImageView clearImage;

    public final ImageView clearImage2;

    public final CircleView colorCircle;

    public final SeekBarDesView sizeSeekBar;

    public final ToolTitleBar titleBar;

    public UiCreateQrcodeBinding(Object bindingComponent, View root, LayoutBannerSmallBinding bannerBinding, EditText clEditContent,
                                 ImageView clearImage, ImageView clearImage2, CircleView colorCircle, SeekBarDesView sizeSeekBar,
                                 ToolTitleBar titleBar) {
        // Observable slots: 0 qrResultText, 1 isScanning, 2 qrText, 3 contentText.
        super(bindingComponent, root, 4);
        this.bannerBinding = bannerBinding;
        this.clEditContent = clEditContent;
        this.clearImage = clearImage;
        this.clearImage2 = clearImage2;
        this.colorCircle = colorCircle;
        this.sizeSeekBar = sizeSeekBar;
        this.titleBar = titleBar;
    }
}
