/*
 * Binds a picture item to a MarkTextItemViewModel: the path held in viewModel.text is loaded into
 * pictureView, and removeCommand runs when thumbView is clicked. setVariable sets 0x2, a change to
 * the observed text field sets 0x1 and invalidateAll sets 0x4; each then requests a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the views whose
 * masks match. The text field is watched through listener slot 0, so calling set() on it reloads
 * only the image.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import app.image.tools.MarkTextItemViewModel;

import app.ui.ImageLoader;

import app.ui.ViewUtils;

public class ItemPictureBindingImpl extends ItemPictureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ImageView pictureView;

  @NonNull
  private final ImageView thumbView;

  public ItemPictureBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Three views: 0 is the root layout, 1 is pictureView and 2 is thumbView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.pictureView = (ImageView) bindings[1];
    this.pictureView.setTag(null);
    this.thumbView = (ImageView) bindings[2];
    this.thumbView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both 0x7 and 0x6, so the first pass loads the image and attaches the
      // click.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (1 == variableId) {
      this.viewModel = (MarkTextItemViewModel) variable;
      synchronized(this) {
        // 0x2 re-reads both the text field and removeCommand, since both come from the view model.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: return onChangeViewModelGifImageObservableField((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGifImageObservableField(
      @NonNull ObservableField<String> ViewModelGifImageObservableField, int id) {
    // Only whole-value change id 0 marks the bit; any other id returns false, so no rebind is
    // scheduled.
    if (id == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MarkTextItemViewModel viewModel = this.viewModel;
    String viewModelGifImageObservableFieldGet = null;
    BindingCommand viewModelRemoveCommand = null;
    ObservableField<String> viewModelGifImageObservableField = null;

    // 0x7 matches any bit. Even a lone text change (0x1) re-registers slot 0 and reads the value
    // again.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelGifImageObservableField = viewModel.text;
      }

      // Keeps slot 0 watching the current view model's field; null unregisters the previous one.
      updateRegistration(0, viewModelGifImageObservableField);

      if (viewModelGifImageObservableField != null) {
        viewModelGifImageObservableFieldGet = viewModelGifImageObservableField.get();
      }
      // removeCommand is not observed. After a text change alone, 0x1 & 0x6 is 0, so the command
      // and the click listener are left untouched.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          viewModelRemoveCommand = viewModel.removeCommand;
        }
      }
    }

    if ((dirtyFlags & 0x7L) != 0) {
      // A null view model, field or value passes a null path to the loader.
      ImageLoader.loadImage(pictureView, viewModelGifImageObservableFieldGet, 0, false);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ViewUtils.onClickThrottled(thumbView, viewModelRemoveCommand);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
