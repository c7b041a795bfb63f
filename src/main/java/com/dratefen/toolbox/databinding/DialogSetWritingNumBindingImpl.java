/*
 * Places nine id-tagged views under a LinearLayout root into a ten-slot array and passes only
 * etInput to the superclass. When the view in slot 1 exists, it is bound as a
 * LayoutBannerSmallBinding. The other views are cast into locals. After tagging the root, the
 * constructor marks the binding dirty, and the rebind methods only set, test and clear mDirtyFlags
 * under the instance lock.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;

public class DialogSetWritingNumBindingImpl extends DialogSetWritingNumBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot assignments: R.id.banner 1, ivClose 2, tvOk 3, tvDefault 4, tv300 to tv2000 slots 5 to 8,
   * and etInput 9.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.tvOk, 3);
    sViewsWithIds.put(R.id.tvDefault, 4);
    sViewsWithIds.put(R.id.tv300, 5);
    sViewsWithIds.put(R.id.tv800, 6);
    sViewsWithIds.put(R.id.tv1500, 7);
    sViewsWithIds.put(R.id.tv2000, 8);
    sViewsWithIds.put(R.id.etInput, 9);
  }

  public DialogSetWritingNumBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    // Ten slots hold the root at 0 plus nine views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogSetWritingNumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // etInput is slot 9, the highest index, which is why the array needs ten entries.
    super(bindingComponent, root, (EditText) bindings[9]);
    // the banner is an included layout, bound when present
    Object banner = bindings[1];
    // The slot is checked for null before the cast, so an absent banner skips binding instead of
    // failing.
    if (banner != null) {
      LayoutBannerSmallBinding.bind((View) banner);
    }
    ImageView ivClose = (ImageView) bindings[2];
    TextView tv1500 = (TextView) bindings[7];
    TextView tv2000 = (TextView) bindings[8];
    TextView tv300 = (TextView) bindings[5];
    TextView tv800 = (TextView) bindings[6];
    TextView tvDefault = (TextView) bindings[4];
    TextView tvOk = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 so the first pass runs after all fields are assigned.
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
    // Clearing to 0 ends the pending state that hasPendingBindings reports.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
