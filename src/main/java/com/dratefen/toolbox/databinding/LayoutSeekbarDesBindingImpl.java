/*
 * Binds the seekbar row, which has no expressions. The constructor fills the base class's view
 * fields from mapBindings, and executeBindings only clears the dirty flag.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratefen.toolbox.R;

public class LayoutSeekbarDesBindingImpl extends LayoutSeekbarDesBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDesc, 1);
    sViewsWithIds.put(R.id.etInput, 2);
    sViewsWithIds.put(R.id.tvUnit, 3);
    sViewsWithIds.put(R.id.seekbarInput, 4);
  }
  public long dirtyFlags = -1;

  public LayoutSeekbarDesBindingImpl(@NonNull View root,
      @NonNull DataBindingComponent bindingComponent) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LayoutSeekbarDesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the base class in its parameter order: 2 (etInput), 4 (seekbarInput), 1
    // (tvDesc), then 3 (tvUnit).
    super(bindingComponent, root
      , (EditText) bindings[2]
      , (SeekBar) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[3]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until the next pass.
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
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }
}
