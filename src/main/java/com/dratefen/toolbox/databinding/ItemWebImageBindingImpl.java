/*
 * Keeps a web image grid item in step with its WebImageItemViewModel. setVariable and the two
 * field callbacks only set bits in dirtyFlags. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. The selected flag drives the
 * title's selected state, the label string goes to ImageLoader for the image view, and the select
 * and click commands become throttled click handlers on the square layout and the root layout.
 * Each pass also re-registers the current field objects, so swapping the view model moves the
 * listeners to the new fields.
 */
package com.dratefen.toolbox.databinding;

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

import command.BindingCommand;

import app.image.tools.WebImageItemViewModel;

import app.ui.ImageLoader;
import app.ui.ViewUtils;

public class ItemWebImageBindingImpl extends ItemWebImageBinding {
  /**
   * Bit 0x1 means selectedField changed, 0x2 means labelField changed, 0x4 means a new view model
   * and 0x8 means a full rebind. The -1 start value is replaced by invalidateAll in the
   * constructor.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final SquareRelativeLayout squareLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  public ItemWebImageBindingImpl(@NonNull View root,
      @NonNull DataBindingComponent bindingComponent) {
    // Five slots hold the root, the square layout, the image, the inner linear layout and the
    // title. They are found through their layout tags, because no id table is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemWebImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    squareLayout = (SquareRelativeLayout) bindings[1];
    squareLayout.setTag(null);
    imageView = (ImageView) bindings[2];
    imageView.setTag(null);
    rootLayout = (LinearLayout) bindings[3];
    rootLayout.setTag(null);
    titleText = (MediumBoldTextView) bindings[4];
    titleText.setTag(null);
    // Stores this binding on the root view so it can be found from the root again.
    setRootTag(root);
    // This must run after every view field is assigned, because the rebind it requests reads them.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is inside every mask that executeBindings tests (0xc, 0xd and 0xe), so the
        // first pass binds all views.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // variable id 1 is the item view model
    if (1 == variableId) {
      // A null variable is stored as it is. The next pass then unregisters both fields and passes
      // null values to the views.
      this.mViewModel = (WebImageItemViewModel) variable;
      synchronized(this) {
        // 0x4 is in all three masks, so a new view model refreshes the commands, the label and the
        // selection.
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        ObservableField<Boolean> viewModelSelectedField = (ObservableField<Boolean>) object;
        // ObservableField reports id 0 when its value is set. Any other id returns false, and no
        // rebind follows.
        if (fieldId == 0) {
          synchronized(this) {
              // Only the selection mask 0xd contains 0x1, so a selection change updates only the
              // title.
              dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        ObservableField<String> viewModelLabelField = (ObservableField<String>) object;
        if (fieldId == 0) {
          synchronized(this) {
              // Only the label mask 0xe contains 0x2, so a label change reloads the image and
              // nothing else.
              dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step. A change that arrives during the pass
      // sets new bits and triggers another pass, so it is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean viewModelSelectedFieldGet = null;
    ObservableField<Boolean> viewModelSelectedField = null;
    BindingCommand viewModelSelectCommand = null;
    String viewModelLabelFieldGet = null;
    boolean javaLangBooleanSafeUnboxViewModelSelectedFieldGet = false;
    ObservableField<String> viewModelLabelField = null;
    WebImageItemViewModel viewModel = mViewModel;
    BindingCommand viewModelClickCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedField
                    viewModelSelectedField = viewModel.selectedField;
                }
                // This is called even when the field is null, so a listener left on an older view
                // model's field is removed.
                updateRegistration(0, viewModelSelectedField);

                if (viewModelSelectedField != null) {
                    // read viewModel.selectedField.get()
                    viewModelSelectedFieldGet = viewModelSelectedField.get();
                }
            // safeUnbox turns a null Boolean into false, so a missing view model or an empty field
            // shows the title unselected.
            javaLangBooleanSafeUnboxViewModelSelectedFieldGet = ViewDataBinding.safeUnbox(viewModelSelectedFieldGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.labelField
                    viewModelLabelField = viewModel.labelField;
                }
                updateRegistration(1, viewModelLabelField);

                if (viewModelLabelField != null) {
                    // read viewModel.labelField.get()
                    viewModelLabelFieldGet = viewModelLabelField.get();
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The commands are plain fields with no change listener, so both handlers are replaced
        // only on a new view model or a full rebind.
        ViewUtils.onClickThrottled(this.squareLayout, viewModelSelectCommand);
        ViewUtils.onClickThrottled(this.rootLayout, viewModelClickCommand);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Example: a label set gives flags 0x2. That skips the click and selection blocks and only
        // calls loadImage with the new string.
        ImageLoader.loadImage(this.imageView, viewModelLabelFieldGet, 0, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ViewUtils.setSelected(this.titleText, javaLangBooleanSafeUnboxViewModelSelectedFieldGet);
    }
  }
}
