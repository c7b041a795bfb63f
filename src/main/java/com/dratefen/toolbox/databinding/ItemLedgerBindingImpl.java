/*
 * Binds one ledger row to a LedgerItemViewModel: an image, two text views, and a view that is
 * handed the selected flag through ViewUtils.setInvisible. setVariable and onFieldChange only
 * record bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those
 * bits under the same lock, re-reads just the view-model fields the bits select, moves the
 * observable registrations to them and pushes the values into the views. Text watchers are
 * attached only on a full rebind, because the two listener objects stay fixed for the binding's
 * lifetime.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import app.bind.AdapterHolder;

import app.player2.MediaHolder;

import app.image.tools.LedgerItemViewModel;

import app.ui.ViewUtils;

public class ItemLedgerBindingImpl extends ItemLedgerBinding  {

    // views
    public final android.widget.ImageView mboundView1;
    /**
     * Shows the remark text and carries the mboundView2androidTextAttrChanged watcher.
     */
    public final android.widget.TextView mboundView2;
    /**
     * Shows the amount text and carries the mboundView3androidTextAttrChanged watcher.
     */
    public final android.widget.TextView mboundView3;
    /**
     * Handed the unboxed selected flag on every pass whose bits include 0x2, 0x8 or 0x10.
     */
    public final android.view.View mboundView4;
    // listeners
    public final MediaHolder mboundView2androidTextAttrChanged;
    /**
     * Both listener fields go into the last argument of TextViewBindingAdapter.setTextWatcher,
     * which the library notifies when the text of the watched view changes.
     */
    public final AdapterHolder mboundView3androidTextAttrChanged;
    // dirty bits: 0x1 amount, 0x2 selected, 0x4 remark, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings gathers the 5 tagged views of the inflated layout into an array indexed by
     * binding number, which the private constructor unpacks; the -1 start value of mDirtyFlags is
     * replaced in invalidateAll before any pass runs.
     */
    public ItemLedgerBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView2androidTextAttrChanged = new MediaHolder(this, 19);
        this.mboundView3androidTextAttrChanged = new AdapterHolder(this, 20);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each view's lookup tag is cleared once the view is held in a field.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is part of every mask executeBindings
                // tests (0x18, 0x19, 0x1a, 0x1c, 0x10), so any earlier bits are covered.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing, and a
        // value that is not a LedgerItemViewModel fails at the cast.
        if (1 == variableId) {
            this.viewModel = (LedgerItemViewModel) variable;
            synchronized(this) {
                // Bit 0x8 makes the next pass re-read every view-model field, since all four read
                // masks include it.
                mDirtyFlags |= 0x8L;
            }
            // Notifies observers of this binding that property 1 changed, then schedules the
            // rebind.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // amount, 1 selected, 2 remark. Only field id 0 sets a bit; returning true lets the base
        // class request a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while views are
        // being updated sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountGet = null;
        boolean viewModelSelectedBooleanViewModelSelectedGet = false;
        java.lang.String viewModelRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.Boolean viewModelSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        LedgerItemViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers amount, view model or full rebind. Example: a remark change sets only
            // 0x4, so 0x4 & 0x19, 0x4 & 0x1a and 0x4 & 0x18 are all 0, and only the remark block
            // below runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    // Points registration slot 0 at the current amount observable, or clears the
                    // slot when there is none, so set() calls on a replaced observable no longer
                    // dirty this row.
                    updateRegistration(0, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            // 0x1a covers selected, view model or full rebind; the selected observable takes slot
            // 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(1, viewModelSelected);


                    // With a null view model or a null value, safeUnbox below turns the missing
                    // Boolean into false.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }


                    // read safeUnbox(viewModel.selected.get())
                    viewModelSelectedBooleanViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
            }
            // The icon is a plain field with no registration, so only a new view model or a full
            // rebind (0x18) re-reads it; replacing viewModel.icon in place is not picked up before
            // then.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
            }
            // 0x1c covers remark, view model or full rebind; the remark observable takes slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(2, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
        }
        // Each apply step tests the same mask as its read step, so a view is written only in a
        // pass that read its value, and the other views keep their content.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The remark goes to mboundView2, while the amount goes to mboundView3 further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRemarkGet);
        }
        // Watchers are set only when bit 0x10 is present, that is on the first pass or after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewUtils.setInvisible(this.mboundView4, viewModelSelectedBooleanViewModelSelectedGet);
        }
    }
}
