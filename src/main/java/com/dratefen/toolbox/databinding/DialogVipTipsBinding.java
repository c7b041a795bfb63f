/*
 * Holds the views of a tips dialog: a nested binding for a small banner layout, a close icon, and
 * three text views for the content and two actions. The constructor only stores what a subclass
 * passes in, and bannerBinding is null when that subclass found no banner view.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogVipTipsBinding extends ViewDataBinding {
  public final LayoutBannerSmallBinding bannerBinding;

  public final ImageView closeIcon;

  public final TextView contentText;

  public final TextView goAdText;

  public final TextView okText;

  public DialogVipTipsBinding(Object _bindingComponent, View _root,
      LayoutBannerSmallBinding bannerBinding, ImageView closeIcon,
      TextView contentText, TextView goAdText, TextView okText) {
    super(_bindingComponent, _root, 0);
    this.bannerBinding = bannerBinding;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
    this.goAdText = goAdText;
    this.okText = okText;
  }
}
