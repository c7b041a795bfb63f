/*
 * Places four id-tagged views under a LinearLayout root into a five-slot array and passes three of
 * them to DialogShowLangBinding, leaving the title TextView as a local. The constructor tags the
 * root and marks the binding dirty. The rebind methods only set and clear mDirtyFlags under the
 * instance lock.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;

public class DialogShowLangBindingImpl extends DialogShowLangBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.view is slot 1 and becomes viewDivider; title is 2, tvCancel 3 and rvLang 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tvCancel, 3);
    sViewsWithIds.put(R.id.rvLang, 4);
  }

  public DialogShowLangBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    // Five slots cover indexes 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogShowLangBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rvLang comes from slot 4, tvCancel from slot 3 and viewDivider from slot 1.
    super(bindingComponent, root, (RecyclerView) bindings[4], (TextView) bindings[3], (View) bindings[1]);
    TextView title = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // One bit marks the whole binding stale; requestRebind then asks for a pass.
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
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
