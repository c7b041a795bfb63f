/*
 * Builds a DialogLoginBinding by placing five id-tagged views under a LinearLayout root into a
 * six-slot array, then passing four of them to the superclass. Construction tags the root and
 * requests a first rebind. The dirty-flag methods only track whether a rebind pass is pending,
 * because the layout binds no variables.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;

public class DialogLoginBindingImpl extends DialogLoginBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id a slot from 1 to 5; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvCancel, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.login, 3);
    sViewsWithIds.put(R.id.ivAgree, 4);
    sViewsWithIds.put(R.id.tvAgree, 5);
  }

  public DialogLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Six slots cover indexes 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Trace: ivAgree takes slot 4, tvLogin slot 3 (R.id.login), tvAgree slot 5 and ivCancel slot 1
    // (R.id.tvCancel); slot 2, R.id.title, stays local.
    super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[1]);
    TextView title = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1, so hasPendingBindings reports true until executeBindings runs.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Nothing is stored; every variableId is reported as handled by returning true.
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
