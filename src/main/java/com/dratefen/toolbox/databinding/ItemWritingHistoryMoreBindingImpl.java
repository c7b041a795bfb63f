/*
 * Binds the writing history "more" row, whose only view is its root LinearLayout. setVariable
 * passes the item to PathBuilderFactory.checkItem and sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings resets the root's throttled click handler when either bit is set.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;

import path.PathBuilderFactory;

import app.ui.ViewUtils;

public class ItemWritingHistoryMoreBindingImpl extends ItemWritingHistoryMoreBinding {

  public long dirtyFlags = -1;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemWritingHistoryMoreBindingImpl(@NonNull View root,
      @NonNull DataBindingComponent bindingComponent) {
    // One slot holds the root, found through its layout tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemWritingHistoryMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 falls within the 0x3 mask, so the first pass sets the click handler.
        dirtyFlags = 0x2L;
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
    // variable id 1 is the item
    if (1 == variableId) {
      // The item is not kept on this binding; only the check call sees it.
      PathBuilderFactory.checkItem(variable);
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
    // This always returns false, since nothing is registered for observation.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are read and cleared under the lock, so a change during the pass schedules
      // another pass.
      this.dirtyFlags = 0;
    }
    BindingCommand itemCommand = null;

    // Either bit reaches this line: 0x1 from setVariable or 0x2 from invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewUtils.onClickThrottled(this.rootLayout, itemCommand);
    }
  }
}
