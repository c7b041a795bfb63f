/*
 * Fills a DialogRowsColumnsBinding from a LinearLayout-rooted layout by placing six id-tagged
 * views into a seven-slot array and passing all six to the superclass. After construction the
 * binding is marked dirty. Since no expressions are bound, rebinding only clears mDirtyFlags under
 * the instance lock.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;

public class DialogRowsColumnsBindingImpl extends DialogRowsColumnsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 through 6; R.id.textPxSize sits in slot 2 and ends up as tvPxSize.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.textPxSize, 2);
    sViewsWithIds.put(R.id.tvType, 3);
    sViewsWithIds.put(R.id.seekbarInput, 4);
    sViewsWithIds.put(R.id.tvClose, 5);
    sViewsWithIds.put(R.id.tvSure, 6);
  }

  public DialogRowsColumnsBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    // Seven slots hold the root at 0 plus six views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogRowsColumnsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace: seekbarInput is slot 4, tvPxSize 2, tvClose 5, tvSure 6, tvTitle 1 and tvType 3, so
    // every slot except the root reaches a field.
    super(bindingComponent, root, (SeekBar) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Called after the fields and root tag are set, so the first scheduled pass works on a
    // complete binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is nonzero from construction, where it is 1, until executeBindings resets it to
      // 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
