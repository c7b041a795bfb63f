/*
 * Binds an empty-state layout that has no expressions. Views are found through the id table,
 * setVariable accepts one view model id without using it, and executeBindings only clears the
 * dirty flag.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;

import app.image.tools.ScoreboardListItemVM;

public class StateEmptyLayoutBindingImpl extends StateEmptyLayoutBinding {

  /**
   * iv_status_empty goes to slot 1 and tv_status_empty to slot 2; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_status_empty, 1);
    sViewsWithIds.put(R.id.tv_status_empty, 2);
  }
  public long dirtyFlags = -1;

  public StateEmptyLayoutBindingImpl(@NonNull View root,
      @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private StateEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ImageView statusEmptyImage = (ImageView) bindings[1];
    TextView statusEmptyText = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until the next pass.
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
    // variable id 1 is accepted but not bound to any view
    if (1 == variableId) {
      // The cast throws ClassCastException for a value of another type, while null passes. Nothing
      // is stored, and no rebind is requested.
      ScoreboardListItemVM viewModel = (ScoreboardListItemVM) variable;
    }
    else {
      // Other ids are reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no bound views, the pass only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }
}
