/*
 * Places three id-tagged views beneath a LinearLayout root into a four-slot array and hands all
 * three to DialogSacnQrResultBinding. The root is tagged with this binding, which is then marked
 * dirty. executeBindings has no expressions to apply and only clears the dirty flag.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;

public class DialogSacnQrResultBindingImpl extends DialogSacnQrResultBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives toolTitle, etContent and lineView slots 1 to 3; slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolTitle, 1);
    sViewsWithIds.put(R.id.etContent, 2);
    sViewsWithIds.put(R.id.lineView, 3);
  }

  public DialogSacnQrResultBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    // Four slots: the largest index, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogSacnQrResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // etContent comes from slot 2, lineView from slot 3 and toolTitle from slot 1, matching the
    // superclass parameter order.
    super(bindingComponent, root, (EditText) bindings[2], (View) bindings[3], (ToolTitleBar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
      // Once the flag is cleared, hasPendingBindings returns false until invalidateAll sets it
      // again.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
