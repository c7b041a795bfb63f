/*
 * ViewBinding implementation holding no views; getRoot always returns null.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemBannerVipBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
