/*
 * Abstract binding for the edit-image dialog. It exposes the camera, choose-album, delete, edit,
 * title and cancel text views plus two divider-like views, all assigned once by the constructor.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditImageBinding extends ViewDataBinding {

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView chooseAlbum;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  /**
   * Six parameters are TextViews, so passing them in the wrong order would compile but bind the
   * wrong widgets.
   */
  public DialogEditImageBinding(Object bindingComponent, View root, TextView camera,
      TextView chooseAlbum, TextView delete, TextView edit, View line1, View line2, TextView title,
      TextView tvCancel) {
    super(bindingComponent, root, 0);
    this.camera = camera;
    this.chooseAlbum = chooseAlbum;
    this.delete = delete;
    this.edit = edit;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
    this.tvCancel = tvCancel;
  }
}
