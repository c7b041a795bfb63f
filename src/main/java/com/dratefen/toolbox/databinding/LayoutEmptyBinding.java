/*
 * Wraps an empty-state layout. bind checks that three children exist, in a fixed order, then
 * builds the binding from the root and two of them. The first missing child ends the lookup with a
 * NullPointerException naming its resource.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratefen.toolbox.R;

/**
 * View binding for the empty-state layout. Its root is also exposed as emptyView.
 */
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView textEmpty;

  /**
   * Arguments map to fields by position: emptyLayout to emptyView, authText to btnAction and
   * statusEmptyText to textEmpty.
   */
  public LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull TextView authText, @NonNull TextView statusEmptyText) {
    this.rootView = rootView;
    this.emptyView = emptyLayout;
    this.btnAction = authText;
    this.textEmpty = statusEmptyText;
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, but only for presence; the binding does not keep it.
      id = R.id.iv_status_empty;
      ImageView ivStatusEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusEmpty == null) {
        break missingId;
      }

      // The root is cast directly, so a root of another type fails here with ClassCastException.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = R.id.tvAuth;
      TextView authText = ViewBindings.findChildViewById(rootView, id);
      if (authText == null) {
        break missingId;
      }

      id = R.id.tvStatusEmpty;
      TextView statusEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (statusEmptyText == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and emptyView.
      return new LayoutEmptyBinding(emptyLayout, emptyLayout, authText, statusEmptyText);
    }
    // id still holds the lookup that failed, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
