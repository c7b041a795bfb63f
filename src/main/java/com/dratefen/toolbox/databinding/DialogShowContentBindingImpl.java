/*
 * Places four id-tagged TextViews under a LinearLayout root into a five-slot array, though the
 * superclass receives only the root, so the views are cast into locals. The constructor tags the
 * root and marks the binding dirty. Since nothing is bound, the remaining methods only set, test
 * and clear mDirtyFlags under the instance lock.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;

public class DialogShowContentBindingImpl extends DialogShowContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 4 hold tvTitle, tvContent, tvClose and tvCopy.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.tvClose, 3);
    sViewsWithIds.put(R.id.tvCopy, 4);
  }

  public DialogShowContentBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    // Five slots hold the root plus four TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogShowContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    // Each cast throws ClassCastException if the view in that slot is not a TextView.
    TextView tvClose = (TextView) bindings[3];
    TextView tvContent = (TextView) bindings[2];
    TextView tvCopy = (TextView) bindings[4];
    TextView tvTitle = (TextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind is called outside the synchronized block, after the flag is set, so the lock
    // is not held while a pass is scheduled.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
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
