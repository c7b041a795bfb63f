/*
 * Connects the VIP screen layout to a VipVM. The constructor captures the inflated views and marks
 * the whole binding dirty. setVariable stores the view model, and onFieldChange records which
 * observed value changed. executeBindings then takes the pending bits and pushes only the affected
 * values onto the views. mDirtyFlags is the only shared state, and each write to it, including the
 * read-and-clear, happens under the instance lock. Every mask tested in executeBindings contains
 * 0x20 and 0x40, so a new view model or a full rebind refreshes every view.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.VipVM;

import app.ui.ViewUtils;

import checks.NullChecks;

import command.BindingCommand;

import listeners.ActionTextListener;
import listeners.InfoTextListener;

import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;

public class UiVipBindingImpl extends UiVipBinding {
    /**
     * Maps R.id.vipInfo to binding index 6, so mapBindings puts the included info layout at
     * bindings[6]; the tagged views fill indices 0 to 5.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Attached to infoText as its text watcher during the full-rebind pass (bit 0x40), so it is
     * installed once and not on each update.
     */
    public final InfoTextListener infoTextAttrChanged = new InfoTextListener(this, 5);
    /**
     * Attached to actionText in the same full-rebind pass as infoTextAttrChanged.
     */
    public final ActionTextListener actionTextAttrChanged = new ActionTextListener(this, 3);
    // 0x1..0x10 follow the observed fields, 0x20 the view model, 0x40 a full rebind
    public long mDirtyFlags = -1L;
    public final TextView infoText;
    public final RecyclerView recyclerView;
    public final TextView actionText;
    /**
     * Receives only a click command (restoreCommand) and no text or state binding.
     */
    public final TextView footerText;

    static {
        sViewIds.put(R.id.vipInfo, 6);
    }

    public UiVipBindingImpl(View view, DataBindingComponent component) {
        // Asks mapBindings for 7 slots, indices 0 to 6, matching the highest index used in
        // sViewIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, sViewIds));
    }

    private UiVipBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The included layout has to be bound before the super call, because the base constructor
        // takes the finished ItemVipInfoBinding.
        super(component, view, bindVipInfo(bindings[6]));
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each captured view has its binding tag cleared, so the tag no longer points at this
        // binding once the views are held in fields.
        infoText = (TextView) bindings[2];
        infoText.setTag(null);
        recyclerView = (RecyclerView) bindings[3];
        recyclerView.setTag(null);
        actionText = (TextView) bindings[4];
        actionText.setTag(null);
        footerText = (TextView) bindings[5];
        footerText.setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        setRootTag(view);
        // Sets only bit 0x40, which every mask in executeBindings contains, so the first pass
        // binds every view.
        invalidateAll();
    }

    // Binds the included vip info layout; a missing child view is reported by its resource name
    private static ItemVipInfoBinding bindVipInfo(Object o) {
        // An empty slot 6 gives the base class a null included binding instead of an exception.
        if (o == null) {
            return null;
        }
        View root = (View) o;
        // id always holds the last view looked up, so the exception names the first missing child.
        // For example, if freeTime is found but freeTrTime is not, id is R.id.freeTrTime when the
        // name is resolved.
        int id = R.id.freeTime;
        TextView freeTime = (TextView) ViewBindings.findChildViewById(root, id);
        if (freeTime != null) {
            id = R.id.freeTrTime;
            TextView freeTrTime = (TextView) ViewBindings.findChildViewById(root, id);
            if (freeTrTime != null) {
                return new ItemVipInfoBinding((LinearLayout) root, freeTime, freeTrTime);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change flagged while the views
        // below are being updated stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VipVM vm = viewModel;
        BindingCommand footerCommand;
        BindingCommand actionCommand;
        boolean actionEnabled;
        ObservableArrayList items;
        String actionTextValue;
        String infoTextValue;
        boolean infoVisible;
        ItemBinding itemBinder;
        // 0x7f covers all seven bits. When none is set, every value keeps its default and no view
        // call below runs, because each one is gated by a subset of these bits.
        if ((0x7fL & dirtyFlags) != 0L) {
            // The commands are read only on a view-model change or a full rebind. A null view
            // model leaves both null, and that null is what the click setup below receives.
            if ((dirtyFlags & 0x60L) != 0L && vm != null) {
                footerCommand = vm.restoreCommand;
                actionCommand = vm.payCommand;
            } else {
                footerCommand = null;
                actionCommand = null;
            }
            // If only vipFlagField changed, dirtyFlags is 0x1. Then only this block and the
            // setEnabled step run, and the other views are left untouched.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField field;
                if (vm != null) {
                    field = vm.vipFlagField;
                } else {
                    field = null;
                }
                // Registers the current field in slot 0, so its later changes come back through
                // onFieldChange as bit 0x1. Passing null drops the old registration when the view
                // model goes away.
                updateRegistration(0, field);
                // safeUnbox turns a null field or a null value into false, which disables
                // actionText.
                actionEnabled = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);
            } else {
                actionEnabled = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                if (vm != null) {
                    items = vm.productItems;
                    // The view model's repository serves as the item binder handed to
                    // RecyclerBinding.
                    itemBinder = vm.repository;
                } else {
                    items = null;
                    itemBinder = null;
                }
                // Registers the list in slot 1, so edits to the list raise bit 0x2 and rebind the
                // recycler.
                updateRegistration(1, items);
            } else {
                items = null;
                itemBinder = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField actionTextField;
                if (vm != null) {
                    actionTextField = vm.userNameField;
                } else {
                    actionTextField = null;
                }
                // Slot 2 tracks userNameField; its changes raise bit 0x4 and reset actionText's
                // text.
                updateRegistration(2, actionTextField);
                if (actionTextField != null) {
                    actionTextValue = (String) actionTextField.get();
                } else {
                    actionTextValue = null;
                }
            } else {
                actionTextValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField infoTextField;
                if (vm != null) {
                    infoTextField = vm.expireTextField;
                } else {
                    infoTextField = null;
                }
                // Slot 3 tracks expireTextField; its changes raise bit 0x8 and reset infoText's
                // text.
                updateRegistration(3, infoTextField);
                if (infoTextField != null) {
                    infoTextValue = (String) infoTextField.get();
                } else {
                    infoTextValue = null;
                }
            } else {
                infoTextValue = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField field;
                if (vm != null) {
                    field = vm.loadingField;
                } else {
                    field = null;
                }
                // Slot 4 tracks loadingField; its changes raise bit 0x10 and update infoText's
                // visibility.
                updateRegistration(4, field);
                // A null field or value becomes false, the same as the vip flag above.
                infoVisible = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);
            } else {
                infoVisible = false;
            }
        } else {
            itemBinder = null;
            footerCommand = null;
            actionCommand = null;
            actionEnabled = false;
            items = null;
            actionTextValue = null;
            infoTextValue = null;
            infoVisible = false;
        }
        // Runs on bit 0x8 or on a view-model change or full rebind. A null view model gives
        // infoText null text.
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(infoText, infoTextValue);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            // Passes the loading-derived flag to ViewUtils.setVisible for infoText.
            ViewUtils.setVisible(infoText, infoVisible);
        }
        // One-time setup, run only on a full rebind: the text watchers and a three-column grid.
        // Swapping the view model therefore keeps the existing layout manager.
        if ((0x40L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(infoText, null, null, null, infoTextAttrChanged);
            RecyclerView view = recyclerView;
            NullChecks.checkNotNull(view, "recyclerView");
            view.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
            TextViewBindingAdapter.setTextWatcher(actionText, null, null, null, actionTextAttrChanged);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            // itemBinder and items are both null when the view model is null. RecyclerBinding.bind
            // receives them either way.
            RecyclerBinding.bind(recyclerView, itemBinder, items);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(actionText, actionTextValue);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            View view = actionText;
            NullChecks.checkNotNull(view, "view");
            // The enabled state follows vipFlagField, and it is false when that field or the view
            // model is missing.
            view.setEnabled(actionEnabled);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // restoreCommand drives footerText and payCommand drives actionText. Both are replaced
            // together whenever the view model changes.
            ViewUtils.onClickCommand(actionText, actionCommand);
            ViewUtils.onClickCommand(footerText, footerCommand);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x40 left by the constructor before the
            // first executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any pending bits are replaced by 0x40 alone, which still
            // matches every mask.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        ObservableField field = (ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableArrayList list = (ObservableArrayList) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField field = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 4 is accepted. It stores the view model and sets bit 0x20 so every
        // view-model-dependent block runs again, then notifies and schedules a rebind. Any other
        // id returns false and changes nothing.
        if (4 == variableId) {
            viewModel = (VipVM) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
