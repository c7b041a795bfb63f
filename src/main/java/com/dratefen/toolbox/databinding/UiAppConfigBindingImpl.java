/*
 * Binds an AppConfigVM to a config screen made of a version text, two selectable image views, a
 * clickable container and a recycler list. The constructor finds the views through mapBindings and
 * queues a first full pass. After that, setVariable and onFieldChange set bits in m_dirtyFlags,
 * and executeBindings takes and clears those bits under the object lock. It then pushes only the
 * values whose masks overlap the bits it took. Each mask combines one field's bit with the model
 * bit and the setup bit, so a model swap or a full pass refreshes every view, while a single field
 * change touches only its own views.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.view.ToolTitleBar;
import com.dratefen.toolbox.mvvm.vm.AppConfigVM;

import app.image.tools.ConfigToggleAction;

import command.BindingCommand;

import binding.adapter.RecyclerBinding;
import binding.adapter.ItemBinding;

import app.ui.ViewUtils;

import common.NullChecks;

import app.bind.AdapterHolder;

public class UiAppConfigBindingImpl extends UiAppConfigBinding {
    /**
     * Views found by id rather than by binding tag land in slots 6 and 7 of the eight-slot array
     * the constructor builds.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.toolTitle, 6);
        viewIndexMap.put(R.id.flVersion, 7);
    }

    public final ImageView iv_app_icon;
    public final LinearLayout ll_container;
    // Bits 0-3: observed view model fields, bit 4: view model, bit 5: one-time setup
    public long m_dirtyFlags;
    public final ImageView mboundView4;
    public final RecyclerView mboundView5;
    public final TextView mboundView7;
    /**
     * Built once per binding and attached to mboundView7 only on the setup pass (bit 5), so later
     * passes never replace it.
     */
    public final AdapterHolder v_182_textView_onTextChanged_0_0;

    public UiAppConfigBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        this.v_182_textView_onTextChanged_0_0 = new AdapterHolder(this, 27);
        this.m_dirtyFlags = -1L;
        // Slots 0 to 5 are the tagged views cast below, and 6 and 7 are the views listed in
        // viewIndexMap.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexMap);
        FrameLayout frameLayout = (FrameLayout) mapBindings[7];
        ToolTitleBar toolTitleBar = (ToolTitleBar) mapBindings[6];
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        this.iv_app_icon = (ImageView) mapBindings[1];
        this.iv_app_icon.setTag(null);
        this.ll_container = (LinearLayout) mapBindings[2];
        this.ll_container.setTag(null);
        TextView textView = (TextView) mapBindings[3];
        this.mboundView7 = textView;
        this.mboundView7.setTag(null);
        ImageView imageView = (ImageView) mapBindings[4];
        this.mboundView4 = imageView;
        this.mboundView4.setTag(null);
        RecyclerView recyclerView = (RecyclerView) mapBindings[5];
        this.mboundView5 = recyclerView;
        this.mboundView5.setTag(null);
        setRootTag(view);
        // The -1 above lasts only until this call replaces it with bit 5 alone and schedules a
        // rebind. Every mask below includes 32, so the first pass fills all views and attaches the
        // setup-only listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and zeroed inside one lock, so a notification that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.m_dirtyFlags;
            this.m_dirtyFlags = 0L;
        }
        AppConfigVM appConfigVM = this.viewModel;
        String version;
        ItemBinding itemBinding;
        ObservableArrayList items;
        boolean arrowSelected;
        BindingCommand arrowCommand;
        BindingCommand containerCommand;
        BindingCommand iconCommand;
        boolean iconSelected;
        // 63 covers all six bits. When none is set, every value stays null or false, and no view
        // is touched because each block below has its own guard.
        if ((63 & j) != 0) {
            // 49 is bit 0 plus the model and setup bits. updateRegistration points slot 0 at the
            // current field, or drops it when the model is null, so later set calls on the field
            // reach onFieldChange case 0.
            if ((j & 49) != 0) {
                ObservableField versionField = appConfigVM != null ? appConfigVM.version : null;
                updateRegistration(0, versionField);
                version = versionField != null ? (String) versionField.get() : null;
            } else {
                version = null;
            }
            // Only items is registered, so replacing itemBinding alone on the model has no effect
            // until the list, the model or a full pass marks bit 2, 4 or 5.
            if ((j & 52) != 0) {
                if (appConfigVM != null) {
                    itemBinding = appConfigVM.itemBinding;
                    items = appConfigVM.items;
                } else {
                    itemBinding = null;
                    items = null;
                }
                updateRegistration(2, items);
            } else {
                itemBinding = null;
                items = null;
            }
            if ((j & 50) != 0) {
                ObservableField arrowSelectedField = appConfigVM != null ? appConfigVM.arrowSelected : null;
                updateRegistration(1, arrowSelectedField);
                // safeUnbox turns a null value into false, so a missing model or an unset field
                // leaves the arrow unselected.
                arrowSelected = ViewDataBinding.safeUnbox(arrowSelectedField != null ? (Boolean) arrowSelectedField.get() : null);
            } else {
                arrowSelected = false;
            }
            // The commands depend only on the model, so they are rebuilt as new objects on every
            // model swap or full pass. With a null model all three stay null and are still handed
            // to the click binding.
            if ((j & 48) != 0 && appConfigVM != null) {
                arrowCommand = new BindingCommand(new ConfigToggleAction(5, appConfigVM));
                containerCommand = new BindingCommand(new ConfigToggleAction(1, appConfigVM));
                iconCommand = new BindingCommand(new ConfigToggleAction(2, appConfigVM));
            } else {
                containerCommand = null;
                iconCommand = null;
                arrowCommand = null;
            }
            if ((j & 56) != 0) {
                ObservableField iconSelectedField = appConfigVM != null ? appConfigVM.iconSelected : null;
                updateRegistration(3, iconSelectedField);
                iconSelected = ViewDataBinding.safeUnbox(iconSelectedField != null ? (Boolean) iconSelectedField.get() : null);
            } else {
                iconSelected = false;
            }
        } else {
            version = null;
            containerCommand = null;
            iconCommand = null;
            arrowSelected = false;
            arrowCommand = null;
            itemBinding = null;
            items = null;
            iconSelected = false;
        }
        if ((j & 56) != 0) {
            ViewUtils.setSelected(this.iv_app_icon, iconSelected);
        }
        if ((j & 48) != 0) {
            ViewUtils.onClickThrottled(this.iv_app_icon, iconCommand);
            ViewUtils.onClickThrottled(this.ll_container, containerCommand);
            ViewUtils.onClickThrottled(this.mboundView4, arrowCommand);
        }
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, version);
        }
        // This runs only on the setup pass. Because it comes before the list block, the
        // RecyclerView has its vertical LinearLayoutManager before RecyclerBinding.bind first
        // runs.
        if ((j & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, this.v_182_textView_onTextChanged_0_0);
            RecyclerView recyclerView = this.mboundView5;
            NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // Example: an arrowSelected update sets bit 1, so j is 2. Only masks 63 and 50 match, so
        // only mboundView4's selected state is rewritten and every other view keeps its last
        // value.
        if ((j & 50) != 0) {
            ViewUtils.setSelected(this.mboundView4, arrowSelected);
        }
        if ((j & 52) != 0) {
            RecyclerBinding.bind(this.mboundView5, itemBinding, items);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.m_dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but bit 5 alone matches every mask, so any pending bit
            // it drops is covered by the full pass.
            this.m_dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot given to updateRegistration and i2 is the changed property id. Only id 0,
        // the whole-value notification, marks the slot's bit, and returning true makes the
        // framework schedule a rebind.
        switch (i) {
            case 0:
                ObservableField versionField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.m_dirtyFlags |= 1L;
                }
                return true;
            case 1:
                ObservableField arrowSelectedField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.m_dirtyFlags |= 2L;
                }
                return true;
            // Changes to the observed list also arrive with property id 0 and set bit 2, which
            // feeds the list mask 52.
            case 2:
                ObservableArrayList itemList = (ObservableArrayList) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.m_dirtyFlags |= 4L;
                }
                return true;
            case 3:
                ObservableField iconSelectedField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.m_dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 3 is accepted. It sets bit 4, notifies property 3 and schedules a
        // rebind, and because 16 is in every mask, the next pass re-registers all four fields
        // against the new model.
        if (3 == i) {
            this.viewModel = (AppConfigVM) obj;
            synchronized (this) {
                this.m_dirtyFlags |= 16L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
