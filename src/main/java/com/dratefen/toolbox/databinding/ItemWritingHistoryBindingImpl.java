/*
 * Binds a writing history row to its WritingHistoryItemVM. setVariable and the field callbacks
 * record changes as bits in dirtyFlags. executeBindings takes and clears those bits under the
 * lock, then updates only the affected views: sendField goes to the title text, contentField to
 * the content text, and selectCommand and openCommand become throttled click handlers on the icon
 * and the root layout. On a full rebind it also attaches titleWatcher and contentWatcher to the
 * two text views as their inverse-binding listeners.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bind.AdapterHolder;

import command.BindingCommand;

import app.player2.MediaHolder;

import u2bb.WritingHistoryItemVM;

import app.ui.ViewUtils;

public class ItemWritingHistoryBindingImpl extends ItemWritingHistoryBinding {

  // Inverse Binding Event Handlers
  public final AdapterHolder titleWatcher = new AdapterHolder(this, 26);
  /**
   * Passed to setTextWatcher as the content text's inverse-binding listener when the full-rebind
   * bit is set.
   */
  public final MediaHolder contentWatcher = new MediaHolder(this, 24);
  /**
   * Bit 0x1 means contentField changed, 0x2 means the title field changed, 0x4 means a new view
   * model and 0x8 means a full rebind.
   */
  public long dirtyFlags = -1;
  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final ImageView iconImage;

  public ItemWritingHistoryBindingImpl(@NonNull View root,
      @NonNull DataBindingComponent bindingComponent) {
    // Four slots hold the root, the title, the content and the icon, found through their layout
    // tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemWritingHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.contentText = (TextView) bindings[2];
    this.contentText.setTag(null);
    this.iconImage = (ImageView) bindings[3];
    this.iconImage.setTag(null);
    setRootTag(root);
    // This runs last so the first rebind finds every view field assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside every mask tested in executeBindings, including the 0x8-only test, so
        // only this path installs the text watchers.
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
      this.mViewModel = (WritingHistoryItemVM) variable;
      synchronized(this) {
        // 0x4 reaches the command, title and content masks but not the watcher block.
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
        ObservableField<String> viewModelContentField = (ObservableField<String>) object;
        // ObservableField reports id 0 when its value is set. Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
          synchronized(this) {
              // 0x1 appears only in 0xd, the content mask.
              dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        ObservableField<String> viewModelTitleField = (ObservableField<String>) object;
        if (fieldId == 0) {
          synchronized(this) {
              // 0x2 appears only in 0xe, the title mask.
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
      dirtyFlags = this.dirtyFlags;
      // Clearing inside the lock means a field change during this pass sets fresh bits and
      // schedules another pass.
      this.dirtyFlags = 0;
    }
    String viewModelTitleFieldGet = null;
    String viewModelContentFieldGet = null;
    ObservableField<String> viewModelTitleField = null;
    ObservableField<String> viewModelContentField = null;
    BindingCommand viewModelIconCommand = null;
    WritingHistoryItemVM viewModel = mViewModel;
    BindingCommand viewModelRootCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentField
                    viewModelContentField = viewModel.contentField;
                }
                // This is called even with a null field, so a listener left on a previous view
                // model's field is removed.
                updateRegistration(0, viewModelContentField);

                if (viewModelContentField != null) {
                    // read viewModel.contentField.get()
                    viewModelContentFieldGet = viewModelContentField.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The commands have no change listener, so they are read again only when 0x4 or
                // 0x8 is set.
                if (viewModel != null) {
                    // read viewModel.iconCommand
                    viewModelIconCommand = viewModel.selectCommand;
                    // read viewModel.rootCommand
                    viewModelRootCommand = viewModel.openCommand;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleField
                    viewModelTitleField = viewModel.sendField;
                }
                // Local slot 1 pairs with case 1 in onFieldChange, just as slot 0 pairs with the
                // content field.
                updateRegistration(1, viewModelTitleField);

                if (viewModelTitleField != null) {
                    // read viewModel.titleField.get()
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        ViewUtils.onClickThrottled(this.rootLayout, viewModelRootCommand);
        ViewUtils.onClickThrottled(this.iconImage, viewModelIconCommand);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Example: setting sendField gives flags 0x2. That matches only 0xe, so only the title
        // text is rewritten.
        TextViewBindingAdapter.setText(this.titleText, viewModelTitleFieldGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The watchers are installed once per full rebind; later view model or field changes leave
        // them in place.
        TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
        TextViewBindingAdapter.setTextWatcher(this.contentText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentWatcher);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null view model or an empty field passes null, which clears the content shown.
        TextViewBindingAdapter.setText(this.contentText, viewModelContentFieldGet);
    }
  }
}
