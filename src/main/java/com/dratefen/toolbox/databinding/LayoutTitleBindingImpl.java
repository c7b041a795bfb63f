/*
 * Binds the title bar layout, which has no expressions. sViewsWithIds maps ids to slots, the
 * constructor passes those views to the base class, and executeBindings only clears the dirty
 * flag.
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
import com.ms.mvvmpower.view.StatusBarView;

public class LayoutTitleBindingImpl extends LayoutTitleBinding {

  /**
   * Slots are statusBar 1, left_icon 2, titleText 3, right_icon 4, right_text 5 and bottomLine 6;
   * slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBar, 1);
    sViewsWithIds.put(R.id.left_icon, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.right_icon, 4);
    sViewsWithIds.put(R.id.right_text, 5);
    sViewsWithIds.put(R.id.bottomLine, 6);
  }
  public long dirtyFlags = -1;

  public LayoutTitleBindingImpl(@NonNull View root,
      @NonNull DataBindingComponent bindingComponent) {
    // Seven slots: the root plus the six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the base constructor's order: slot 6 first, then 2, 4, 5, 1 and 3.
    // Changing the table means updating these casts to match.
    super(bindingComponent, root
      , (View) bindings[6]
      , (ImageView) bindings[2]
      , (ImageView) bindings[4]
      , (TextView) bindings[5]
      , (StatusBarView) bindings[1]
      , (TextView) bindings[3]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks a pending pass, so hasPendingBindings reports true until executeBindings runs.
        dirtyFlags = 0x1L;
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
    // Any id is accepted, and nothing is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, since no view depends on a variable.
      this.dirtyFlags = 0;
    }
  }
}
