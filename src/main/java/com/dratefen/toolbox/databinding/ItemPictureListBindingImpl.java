/*
 * Binds a picture-list row to a GifItemViewModel: pathText is loaded into itemImage, selected is
 * applied to itemTitle, and deleteCommand and openCommand run on clicks of itemLayout and
 * itemContainer. The change bits are 0x1 for selected, 0x2 for pathText, 0x4 for a new view model
 * and 0x8 for a full invalidate. setVariable, the two field callbacks and invalidateAll only set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, reads just
 * the values whose masks match, then updates the matching views, re-registering listener slots 0
 * and 1 as it goes.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ms.selector.widget.MediumBoldTextView;
import com.ms.selector.widget.SquareRelativeLayout;

import app.image.tools.GifItemViewModel;

import command.BindingCommand;

import app.ui.ImageLoader;

import app.ui.ViewUtils;

public class ItemPictureListBindingImpl extends ItemPictureListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final SquareRelativeLayout itemLayout;

  @NonNull
  private final ImageView itemImage;

  @NonNull
  private final LinearLayout itemContainer;

  @NonNull
  private final MediumBoldTextView itemTitle;

  public ItemPictureListBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Five views: 0 is the root, 1 itemLayout, 2 itemImage, 3 itemContainer and 4 itemTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPictureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    this.itemLayout = (SquareRelativeLayout) bindings[1];
    this.itemLayout.setTag(null);
    this.itemImage = (ImageView) bindings[2];
    this.itemImage.setTag(null);
    this.itemContainer = (LinearLayout) bindings[3];
    this.itemContainer.setTag(null);
    this.itemTitle = (MediumBoldTextView) bindings[4];
    this.itemTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in each of 0xc, 0xd and 0xe, so the first pass binds every view.
      mDirtyFlags = 0x8L;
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
      this.viewModel = (GifItemViewModel) variable;
      synchronized(this) {
        // 0x4 also hits all three masks, so a new view model re-reads both commands and both
        // observed fields.
        mDirtyFlags |= 0x4L;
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
      // Slot 0 is selected and slot 1 is pathText, matching the updateRegistration calls below.
      case 0: return onChangeViewModelSelectedBooleanObservableField((ObservableField<Boolean>) object, fieldId);
      case 1: return onChangeViewModelPathTextObservableField((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedBooleanObservableField(
      @NonNull ObservableField<Boolean> ViewModelSelectedBooleanObservableField, int id) {
    // id 0 is the change set() reports; returning true schedules a rebind, and any other id is
    // ignored.
    if (id == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPathTextObservableField(
      @NonNull ObservableField<String> ViewModelPathTextObservableField, int id) {
    if (id == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so changes made during this pass mark a
      // new pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GifItemViewModel viewModel = this.viewModel;
    String viewModelPathTextObservableFieldGet = null;
    boolean viewModelSelectedBooleanObservableFieldGet = false;
    BindingCommand viewModelDeleteCommand = null;
    ObservableField<String> viewModelPathTextObservableField = null;
    BindingCommand viewModelOpenCommand = null;
    ObservableField<Boolean> viewModelSelectedBooleanObservableField = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // The commands are plain fields, so only a new view model or a full invalidate (0xc)
      // re-reads them.
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          viewModelDeleteCommand = viewModel.deleteCommand;
          viewModelOpenCommand = viewModel.openCommand;
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          viewModelSelectedBooleanObservableField = viewModel.selected;
        }

        // Points slot 0 at the current view model's field; null unregisters the old listener.
        updateRegistration(0, viewModelSelectedBooleanObservableField);

        if (viewModelSelectedBooleanObservableField != null) {
          // A null value unboxes to false, and a null field leaves the default of false.
          viewModelSelectedBooleanObservableFieldGet = ViewDataBinding.safeUnbox(viewModelSelectedBooleanObservableField.get());
        }
      }
      // Example: pathText.set(p) alone gives 0x2. Since 0x2 & 0xc and 0x2 & 0xd are both 0, only
      // the image reload runs.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          viewModelPathTextObservableField = viewModel.pathText;
        }

        updateRegistration(1, viewModelPathTextObservableField);

        if (viewModelPathTextObservableField != null) {
          viewModelPathTextObservableFieldGet = viewModelPathTextObservableField.get();
        }
      }
    }

    if ((dirtyFlags & 0xcL) != 0) {
      // Clicking the square itemLayout runs deleteCommand, while clicking itemContainer runs
      // openCommand.
      ViewUtils.onClickThrottled(itemLayout, viewModelDeleteCommand);
      ViewUtils.onClickThrottled(itemContainer, viewModelOpenCommand);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A null view model or path passes null to the loader.
      ImageLoader.loadImage(itemImage, viewModelPathTextObservableFieldGet, 0, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      ViewUtils.setSelected(itemTitle, viewModelSelectedBooleanObservableFieldGet);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
