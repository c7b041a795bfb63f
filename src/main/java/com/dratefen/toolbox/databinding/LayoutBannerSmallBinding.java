/*
 * View binding for a small banner layout. bind looks for the adContainer child and wraps it
 * together with the root LinearLayout, and it throws when the child is absent.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.app.ad.BannerContainer;

public final class LayoutBannerSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerContainer adContainer;

  public LayoutBannerSmallBinding(@NonNull LinearLayout rootView,
      @NonNull BannerContainer adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @NonNull
  public static LayoutBannerSmallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path. At that point id still
    // names the view that was looked for.
    missingId: {
      id = R.id.adContainer;
      BannerContainer adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutBannerSmallBinding((LinearLayout) rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
