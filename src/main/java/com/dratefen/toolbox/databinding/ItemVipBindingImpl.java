/*
 * Binds a VipPlanItemVM to a plan row. Name, price and original price go to three TextViews; a
 * discount flag drives setInvisible on one TextView and a ConstraintLayout; a selected flag drives
 * the row's selected state; a command handles row clicks. Each of the five observable fields owns
 * one dirty bit: 0x1 originalPriceField, 0x2 nameField, 0x4 priceField, 0x8 hasDiscountField, 0x10
 * selectedField. 0x20 marks a replaced item and 0x40 a full invalidation. setVariable and
 * onFieldChange only mark bits and request a rebind, and executeBindings clears them under the
 * lock and updates only the affected views.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.R;

import app.bind.AdapterHolder;
import app.binding.VipListener;
import command.BindingCommand;
import app.ui.ViewUtils;
import u2bb.VipPlanItemVM;

@SuppressWarnings("unchecked")
public class ItemVipBindingImpl extends ItemVipBinding {

    /**
     * Gives a view that has an id but no binding expression a slot: mapBindings puts the view with
     * id llOriginalPrice at index 6 of the seven-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llOriginalPrice, 6);
    }
    /**
     * Text-change listener for the price text (mboundView2), installed on a full bind.
     */
    public final VipListener mOldVipListener;
    /**
     * Text-change listener for the name text (mboundView4).
     */
    public final AdapterHolder mOldAdapterHolder;
    /**
     * Text-change listener for the original price text (mboundView5).
     */
    public final VipListener mOldVipListener1;
    /**
     * Pending-change bits, guarded by synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Slot 0, the row root: it takes the selected state and the select command.
     */
    public final LinearLayout mboundView0;
    /**
     * Slot 1, made invisible or not by hasDiscountField.
     */
    public final TextView mboundView1;
    /**
     * Slot 2, shows priceField.
     */
    public final TextView mboundView2;
    /**
     * Slot 3, shares the hasDiscountField invisibility with slot 1.
     */
    public final ConstraintLayout mboundView3;
    /**
     * Slot 4, shows nameField.
     */
    public final TextView mboundView4;
    /**
     * Slot 5, shows originalPriceField.
     */
    public final TextView mboundView5;

    /**
     * Seven slots: 0 to 5 come from binding tags, and 6 is found through sViewsWithIds.
     */
    public ItemVipBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }
    private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindingObjects) {
        super(bindingComponent, root0
            );
        // the llOriginalPrice view is only type-checked, not kept
        LinearLayout llOriginalPrice = (LinearLayout) bindingObjects[6];
        this.mOldVipListener = new VipListener(this, 0);
        this.mOldAdapterHolder = new AdapterHolder(this, 25);
        this.mOldVipListener1 = new VipListener(this, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindingObjects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindingObjects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindingObjects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindingObjects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindingObjects[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindingObjects[5];
        this.mboundView5.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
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
        // 1 is the id of the bound item variable
        switch (variableId) {
            case 1 :
                this.mItem = (VipPlanItemVM) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemPrice((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemHidden((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeItemSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an ObservableField uses when its value is set, marks the bit and
     * returns true. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeItemSubtitle(ObservableField<String> itemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> itemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrice(ObservableField<String> itemPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHidden(ObservableField<Boolean> itemHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(ObservableField<Boolean> itemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSubtitleGet = null;
        ObservableField<String> itemSubtitle = null;
        String itemTitleGet = null;
        ObservableField<String> itemPrice = null;
        BindingCommand itemCommand = null;
        boolean itemSelectedGet = false;
        ObservableField<String> itemTitle = null;
        String itemPriceGet = null;
        ObservableField<Boolean> itemSelected = null;
        boolean itemHiddenGet = false;
        ObservableField<Boolean> itemHidden = null;
        VipPlanItemVM item = mItem;

        // 0x7f is the union of all seven bits. Each inner mask is one field bit plus 0x20 and
        // 0x40. Example: only hasDiscountField changed, so flags are 0x8. Then 0x8 & 0x68 is
        // non-zero while 0x8 & 0x61, 0x62, 0x64, 0x70 and 0x60 are zero, so only setInvisible on
        // slots 1 and 3 runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Slot 0 holds originalPriceField although the locals are named subtitle, and its text
            // ends up in mboundView5.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (item != null) {
                        // read item.subtitle
                        itemSubtitle = item.originalPriceField;
                    }
                    updateRegistration(0, itemSubtitle);
                    if (itemSubtitle != null) {
                        // read item.subtitle.get()
                        itemSubtitleGet = itemSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.nameField;
                    }
                    updateRegistration(1, itemTitle);
                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (item != null) {
                        // read item.price
                        itemPrice = item.priceField;
                    }
                    updateRegistration(2, itemPrice);
                    if (itemPrice != null) {
                        // read item.price.get()
                        itemPriceGet = itemPrice.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (item != null) {
                        // read item.hidden
                        itemHidden = item.hasDiscountField;
                    }
                    // After registration, a null item, a null field or a null stored Boolean all
                    // unbox to false through safeUnbox. Either way the views receive
                    // setInvisible(false).
                    updateRegistration(3, itemHidden);
                    // read item.hidden.get()
                    itemHiddenGet = ViewDataBinding.safeUnbox(itemHidden != null ? itemHidden.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (item != null) {
                        // read item.selected
                        itemSelected = item.selectedField;
                    }
                    // The selected flag unboxes the same way, so a missing value gives
                    // setSelected(false).
                    updateRegistration(4, itemSelected);
                    // read item.selected.get()
                    itemSelectedGet = ViewDataBinding.safeUnbox(itemSelected != null ? itemSelected.get() : null);
            }
            // selectCommand is a plain field with no registration. It is read only when the item
            // is replaced or everything is invalidated, and a null item leaves it null.
            if ((dirtyFlags & 0x60L) != 0 && item != null) {
                    // read item.command
                    itemCommand = item.selectCommand;
            }
        }
        // A selection change (0x10) reaches only setSelected; 0x10 & 0x60 is zero, so the click
        // handler is not set again.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewUtils.setSelected(this.mboundView0, itemSelectedGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewUtils.onClickCommand(this.mboundView0, itemCommand);
        }
        // The two views always get the same flag value, because they are set from one read.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewUtils.setInvisible(this.mboundView1, itemHiddenGet);
            ViewUtils.setInvisible(this.mboundView3, itemHiddenGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemPriceGet);
        }
        // These run only on a full bind. Field or item changes leave the three watchers as
        // installed.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldVipListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldAdapterHolder);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldVipListener1);
        }
        // With no item or no nameField the name text is set to null.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemTitleGet);
        }
        // With no item or no originalPriceField this text is set to null.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemSubtitleGet);
        }
    }
}
