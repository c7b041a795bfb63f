/*
 * Binds a main screen layout to a MainViewModel with a single binding: clicking the ImageView runs
 * viewModel.itemCommand through ViewUtils.onClickThrottled. setVariable sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock and rewires
 * the click when either bit is set. No observable fields are registered, so only a new view model
 * or a full rebind changes the click target.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.MainViewModel;
import com.ms.banner.Banner;
import com.ms.mvvmpower.view.StatusBarView;

import command.BindingCommand;

import app.ui.ViewUtils;

public class UiMainBindingImpl extends UiMainBinding {

  /**
   * Ids map banner, status bar, banner view and container to slots 2 to 5 of the six-slot array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.statusBar, 3);
    sViewsWithIds.put(R.id.mBanner, 4);
    sViewsWithIds.put(R.id.mainContainer, 5);
  }

  // views
  public final ImageView mboundView1;

  public UiMainBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private UiMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The included banner layout gets its own binding from the slot 2 view, or null when that view
    // is absent.
    super(bindingComponent, root
        , bindings[2] != null ? LayoutBannerSmallBinding.bind((View) bindings[2]) : null
        , (Banner) bindings[4]
    );
    FrameLayout mainContainer = (FrameLayout) bindings[5];
    StatusBarView statusBar = (StatusBarView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The assignment replaces any pending bits; 0x2 falls inside the 0x3 mask, so the next pass
      // redoes the click binding.
      mDirtyFlags = 0x2L;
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
    if (3 == variableId) {
      mViewModel = (MainViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since nothing is ever registered with updateRegistration here.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    MainViewModel viewModel = mViewModel;
    // viewModel.itemCommand
    BindingCommand viewModelItemCommand = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // With a null view model the command stays null and the click is bound to null.
        viewModelItemCommand = viewModel.itemCommand;
      }
      ViewUtils.onClickThrottled(this.mboundView1, viewModelItemCommand);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
