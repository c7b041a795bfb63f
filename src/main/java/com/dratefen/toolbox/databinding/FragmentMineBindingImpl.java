/*
 * Binds a layout's views to a MineViewModel: the constructor maps fifteen views and calls
 * invalidateAll, and each executeBindings pass reads only the fields its dirty bits name and
 * pushes them into the views. Eight ObservableField slots report changes through onFieldChange,
 * which sets one bit per slot; setVariable sets the view-model bit and invalidateAll the full-pass
 * bit. All of these methods share dirtyFlags under synchronized(this), and executeBindings takes
 * and clears it in one step before reading anything. Every update mask except the text-watcher one
 * includes both 0x100 and 0x200, so a new view model or a full invalidation refreshes all bound
 * values.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.MineBindingListener;
import app.player2.MediaHolder;
import app.ui.ImageLoader;
import app.ui.ViewUtils;

import com.dratefen.toolbox.mvvm.view.ImageTextLayout;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;

import command.BindingCommand;

/**
 * nameText and viewModel are not declared here; they come from FragmentMineBinding.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    // listeners
    public final MineBindingListener firstTextWatcher = new MineBindingListener(this, 0);
    /**
     * The three watcher fields are created once with this binding and are attached to vipDateText,
     * vipButtonText and nameText, in that order, only in a pass where bit 0x200 is set.
     */
    public final MediaHolder secondTextWatcher = new MediaHolder(this, 13);
    public final MineBindingListener thirdTextWatcher = new MineBindingListener(this, 1);
    // bits 0-7: observable fields, 0x100: view model, 0x200: first binding
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout contentLayout;
    /**
     * Each view field is cast from a fixed index of the bindings array in the constructor, so a
     * wrong index throws ClassCastException or binds the wrong view.
     */
    public final ImageTextLayout rateItem;
    public final View rateDivider;
    public final ImageTextLayout contactItem;
    public final ImageTextLayout nfcOrganItem;
    public final ImageTextLayout medicineManageVmItem;
    public final ImageView avatarImage;
    public final ImageView vipIcon;
    public final TextView vipDateText;
    public final CardView printCard;
    public final LinearLayout printLayout;
    public final TextView vipButtonText;
    public final ImageTextLayout medicineManageItem;
    // ObservableField 字段 ID
    private static final int FIELD_SHOWVIPBANNER = 0;
    /**
     * A slot number serves both as the updateRegistration id and as the bit position that
     * onFieldChange sets: slot n sets 1 << n, so FIELD_ISVIP = 6 sets 0x40 and FIELD_USERNAME = 7
     * sets 0x80.
     */
    private static final int FIELD_VIPDATESTR = 1;
    private static final int FIELD_ISHUAWEICHANNEL = 2;
    private static final int FIELD_VIPBUTTONTEXT = 3;
    private static final int FIELD_AVATARURL = 4;
    private static final int FIELD_DEFAULTAVATARRES = 5;
    private static final int FIELD_ISVIP = 6;
    private static final int FIELD_USERNAME = 7;

    /**
     * mapBindings is asked for fifteen entries, indices 0 through 14, and the private constructor
     * uses every one of them.
     */
    public FragmentMineBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 15, null, null));
    }

    // the bound views have to be mapped before the name text can be handed to the base class
    private FragmentMineBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[3]);
        ((ScrollView) bindings[0]).setTag(null);
        // Index 0 above is the root ScrollView, which only has its tag cleared and keeps no field.
        // Each kept view is also untagged, so the lookup tags no longer sit on it.
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        rateItem = (ImageTextLayout) bindings[10];
        rateItem.setTag(null);
        rateDivider = (View) bindings[11];
        rateDivider.setTag(null);
        contactItem = (ImageTextLayout) bindings[12];
        contactItem.setTag(null);
        nfcOrganItem = (ImageTextLayout) bindings[13];
        nfcOrganItem.setTag(null);
        medicineManageVmItem = (ImageTextLayout) bindings[14];
        medicineManageVmItem.setTag(null);
        avatarImage = (ImageView) bindings[2];
        avatarImage.setTag(null);
        vipIcon = (ImageView) bindings[4];
        vipIcon.setTag(null);
        vipDateText = (TextView) bindings[5];
        vipDateText.setTag(null);
        printCard = (CardView) bindings[6];
        printCard.setTag(null);
        printLayout = (LinearLayout) bindings[7];
        printLayout.setTag(null);
        vipButtonText = (TextView) bindings[8];
        vipButtonText.setTag(null);
        medicineManageItem = (ImageTextLayout) bindings[9];
        medicineManageItem.setTag(null);
        nameText.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then replaces the initial
        // -1 with 0x200, which falls inside every mask in executeBindings, so the first pass binds
        // everything.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 if this is asked before the
            // constructor's invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any field bits already pending. Nothing is lost,
            // because 0x200 alone makes the next pass re-read every field.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case accepts only fieldId 0 and then ORs one bit. Any other fieldId or slot returns
        // false and leaves dirtyFlags untouched. Example: userName notifies with 0, slot 7 sets
        // 0x80, and the next pass reads only userName and sets only nameText.
        switch (localFieldId) {
            case FIELD_SHOWVIPBANNER:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
            case FIELD_VIPDATESTR:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
            case FIELD_ISHUAWEICHANNEL:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
            case FIELD_VIPBUTTONTEXT:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
            case FIELD_AVATARURL:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
            case FIELD_DEFAULTAVATARRES:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
            case FIELD_ISVIP:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
            case FIELD_USERNAME:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. A value that is not a MineViewModel fails the cast with
        // ClassCastException. A null value is stored, and every vm read below then falls back to
        // null, false or 0. Other ids return false without touching any state.
        if (3 == variableId) {
            viewModel = (MineViewModel) variable;
            synchronized (this) {
                dirtyFlags |= (0x100L);
            }
            // Bit 0x100 is in every data mask. Replacing the view model therefore re-reads all
            // fields, moves every observable registration to the new model and rebinds the click
            // commands. The text watchers are left alone.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change notified during this pass
        // sets fresh bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setVariable runs meanwhile.
        MineViewModel vm = viewModel;
        BindingCommand vmMedicineManageClick = null;
        BindingCommand vmContactClick = null;
        BindingCommand vmLogoutClick = null;
        BindingCommand vmNFCOrganClick = null;
        BindingCommand vmRateClick = null;
        BindingCommand vmMedicineManageClickVm = null;
        BindingCommand vmPrintClick = null;
        String vmAvatarUrlGet = null;
        int vmDefaultAvatarResGet = 0;
        boolean vmShowVipBannerGet = false;
        String vmVipDateStrGet = null;
        boolean vmIsHuaWeiChannelGet = false;
        String vmVipButtonTextGet = null;
        boolean vmIsVipGet = false;
        String vmUserNameGet = null;

        // 0x3ff covers all ten bits. Each inner block re-reads only the fields its mask names, and
        // most masks are one field bit plus 0x300.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Click commands are plain fields, not observables, so they are read only on a new
            // view model or a full pass. With a null vm they stay null, and the click bindings
            // below receive null.
            if ((dirtyFlags & 0x300L) != 0 && vm != null) {
                // read vm.medicineManageClick
                vmMedicineManageClick = vm.medicineManageClick;
                // read vm.contactClick
                vmContactClick = vm.contactClick;
                // read vm.logoutClick
                vmLogoutClick = vm.logoutClick;
                // read vm.NFCOrganClick
                vmNFCOrganClick = vm.NFCOrganClick;
                // read vm.rateClick
                vmRateClick = vm.rateClick;
                // read vm.medicineManageClickVm
                vmMedicineManageClickVm = vm.medicineManageClickVm;
                // read vm.printClick
                vmPrintClick = vm.printClick;
            }
            // Avatar loading needs three observables together. Mask 0x331 (showVipBanner 0x1,
            // avatarUrl 0x10, defaultAvatar 0x20, plus 0x300) reloads the image when any one of
            // them changes. Example: only defaultAvatar notifies, so 0x20 & 0x331 is nonzero, all
            // three are re-read and loadImage runs once.
            if ((dirtyFlags & 0x331L) != 0) {
                ObservableField vmShowVipBanner = null;
                ObservableField vmAvatarUrl = null;
                ObservableField vmDefaultAvatarRes = null;
                if (vm != null) {
                    // read vm.showVipBanner
                    vmShowVipBanner = vm.showVipBanner;
                    // read vm.avatarUrl
                    vmAvatarUrl = vm.avatarUrl;
                    // read vm.defaultAvatarRes
                    vmDefaultAvatarRes = vm.defaultAvatar;
                }
                // Registration runs even when vm is null, passing null for each slot, so no slot
                // keeps following an observable from a previous model.
                updateRegistration(FIELD_SHOWVIPBANNER, vmShowVipBanner);
                updateRegistration(FIELD_AVATARURL, vmAvatarUrl);
                updateRegistration(FIELD_DEFAULTAVATARRES, vmDefaultAvatarRes);

                Boolean showVipBanner = vmShowVipBanner != null ? (Boolean) vmShowVipBanner.get() : null;
                if (vmAvatarUrl != null) {
                    // read vm.avatarUrl.get()
                    vmAvatarUrlGet = (String) vmAvatarUrl.get();
                }
                Integer defaultAvatarRes = vmDefaultAvatarRes != null ? (Integer) vmDefaultAvatarRes.get() : null;
                // safeUnbox turns a null Boolean into false and a null Integer into 0, so a
                // missing field or value gives loadImage false and resource 0.
                vmShowVipBannerGet = ViewDataBinding.safeUnbox(showVipBanner);
                vmDefaultAvatarResGet = ViewDataBinding.safeUnbox(defaultAvatarRes);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField vmVipDateStr = null;
                if (vm != null) {
                    // read vm.vipDateStr
                    vmVipDateStr = vm.vipDate;
                }
                updateRegistration(FIELD_VIPDATESTR, vmVipDateStr);

                if (vmVipDateStr != null) {
                    // read vm.vipDateStr.get()
                    vmVipDateStrGet = (String) vmVipDateStr.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField vmIsHuaWeiChannel = null;
                if (vm != null) {
                    // read vm.isHuaWeiChannel
                    vmIsHuaWeiChannel = vm.isHuaweiChannel;
                }
                updateRegistration(FIELD_ISHUAWEICHANNEL, vmIsHuaWeiChannel);

                // A null observable and a null value both unbox to false here.
                vmIsHuaWeiChannelGet = ViewDataBinding.safeUnbox(vmIsHuaWeiChannel != null ? (Boolean) vmIsHuaWeiChannel.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField vmVipButtonText = null;
                if (vm != null) {
                    // read vm.vipButtonText
                    vmVipButtonText = vm.vipButtonText;
                }
                updateRegistration(FIELD_VIPBUTTONTEXT, vmVipButtonText);

                if (vmVipButtonText != null) {
                    // read vm.vipButtonText.get()
                    vmVipButtonTextGet = (String) vmVipButtonText.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField vmIsVip = null;
                if (vm != null) {
                    // read vm.isVip
                    vmIsVip = vm.isVip;
                }
                updateRegistration(FIELD_ISVIP, vmIsVip);

                vmIsVipGet = ViewDataBinding.safeUnbox(vmIsVip != null ? (Boolean) vmIsVip.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField vmUserName = null;
                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.userName;
                }
                updateRegistration(FIELD_USERNAME, vmUserName);

                if (vmUserName != null) {
                    // read vm.userName.get()
                    vmUserNameGet = (String) vmUserName.get();
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // contentLayout is wired to logoutClick, while printCard and printLayout both receive
            // printClick and so trigger the same command.
            ViewUtils.onClickThrottled(this.contentLayout, vmLogoutClick);
            ViewUtils.onClickThrottled(this.rateItem, vmRateClick);
            ViewUtils.onClickThrottled(this.contactItem, vmContactClick);
            ViewUtils.onClickThrottled(this.nfcOrganItem, vmNFCOrganClick);
            ViewUtils.onClickThrottled(this.medicineManageVmItem, vmMedicineManageClickVm);
            ViewUtils.onClickThrottled(this.printCard, vmPrintClick);
            ViewUtils.onClickThrottled(this.printLayout, vmPrintClick);
            ViewUtils.onClickThrottled(this.medicineManageItem, vmMedicineManageClick);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // rateItem and rateDivider get the same isHuaweiChannel value, so they always change
            // together.
            ViewUtils.setVisible(this.rateItem, vmIsHuaWeiChannelGet);
            ViewUtils.setVisible(this.rateDivider, vmIsHuaWeiChannelGet);
        }
        if ((dirtyFlags & 0x331L) != 0) {
            ImageLoader.loadImage(this.avatarImage, vmAvatarUrlGet, vmDefaultAvatarResGet, vmShowVipBannerGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewUtils.setSelected(this.vipIcon, vmIsVipGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.vipDateText, vmVipDateStrGet);
        }
        // The watchers depend only on this binding, not on the view model, so they are attached on
        // the 0x200 full pass and not after setVariable. Each invalidateAll attaches them again.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.vipDateText, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.vipButtonText, null, null, null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, thirdTextWatcher);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.vipButtonText, vmVipButtonTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // nameText is the view handed to super in the constructor. A null userName or missing
            // model passes null text.
            TextViewBindingAdapter.setText(this.nameText, vmUserNameGet);
        }
    }
}
