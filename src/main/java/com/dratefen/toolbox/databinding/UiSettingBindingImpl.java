/*
 * Binds a settings screen's views to a MineViewModel: row clicks go to the model's BindingCommand
 * fields, and its observable version name, login button text and login, special-account and
 * loading flags drive two TextViews and the visibility of several rows. setVariable, onFieldChange
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and redoes only the steps whose bits are set.
 * Observable fields are registered again on every pass that reads them, so a swapped viewModel or
 * field object moves the listener to the new instance.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import com.dratefen.toolbox.R;

import bindingext.BindingExpKt;
import command.BindingCommand;
import app.binding.DataBridge;
import app.binding.MultiplexListener;

public class UiSettingBindingImpl extends UiSettingBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // languageName is found by id rather than by its position among the bound views; it lands
        // in slot 16, the last of the 17 slots passed to mapBindings, and no field here keeps it.
        sViewsWithIds.put(R.id.languageName, 16);
    }
    // views
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView10;
    public final android.view.View mboundView11;
    public final android.widget.LinearLayout mboundView12;
    public final android.view.View mboundView13;
    public final android.widget.TextView mboundView14;
    public final android.widget.TextView mboundView15;
    // Inverse text listeners of mboundView14 and mboundView2
    public final DataBridge mboundView14androidTextAttrChanged = new DataBridge(this, 4);
    public final MultiplexListener mboundView2androidTextAttrChanged = new MultiplexListener(this, 2);

    public final android.widget.TextView mboundView2;
    public final android.widget.LinearLayout mboundView3;
    public final android.widget.LinearLayout mboundView4;
    public final android.widget.LinearLayout mboundView5;
    public final android.view.View mboundView6;
    public final android.widget.LinearLayout mboundView7;
    public final android.widget.LinearLayout mboundView8;
    public final android.widget.LinearLayout mboundView9;

    public UiSettingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 17 entries indexed like the mboundViewN fields, and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private UiSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the pass it schedules
        // finds them all set; it also replaces the all-ones start value of mDirtyFlags with 0x40.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only the init bit 0x40 is enough, because every mask tested in
                // executeBindings includes it; for example 0x61 = 0x40 | 0x20 | 0x01. The next
                // pass therefore re-reads all fields and also attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false and leaves state
        // unchanged. A value that is not a MineViewModel fails the cast with ClassCastException.
        if (3 == variableId) {
            this.viewModel = (com.dratefen.toolbox.mvvm.vm.MineViewModel) variable;
            synchronized(this) {
                // Bit 0x20 reaches every block whose mask contains it, so a new viewModel re-reads
                // all five fields and all commands, but the text watchers, gated by 0x40 alone,
                // are not attached again.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 through 4,
        // matching bits 0x1 to 0x10; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoggedIn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSpecialAccount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the three after it repeat the versionName pattern, each setting its own bit
     * from 0x2 up to 0x10.
     */
    private boolean onChangeViewModelLoginButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedIn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpecialAccount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSpecialAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change that arrives mid-pass
        // sets a fresh bit and triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelVersionName
        androidx.databinding.ObservableField<java.lang.String> currentViewModelVersionName = null;
        // field currentViewModelLoginButtonText
        androidx.databinding.ObservableField<java.lang.String> currentViewModelLoginButtonText = null;
        // field currentViewModelIsLoggedIn
        androidx.databinding.ObservableField<java.lang.Boolean> currentViewModelIsLoggedIn = null;
        // field currentViewModelIsSpecialAccount
        androidx.databinding.ObservableField<java.lang.Boolean> currentViewModelIsSpecialAccount = null;
        // field currentViewModelIsLoading
        androidx.databinding.ObservableField<java.lang.Boolean> currentViewModelIsLoading = null;
        // field viewModelVersionNameGet
        java.lang.String viewModelVersionNameGet = null;
        // field viewModelLoginButtonTextGet
        java.lang.String viewModelLoginButtonTextGet = null;
        // field viewModelUpdateCommand
        BindingCommand viewModelUpdateCommand = null;
        // field viewModelIsLoggedInGet
        boolean viewModelIsLoggedInGet = false;
        // field viewModelPrivacyCommand
        BindingCommand viewModelPrivacyCommand = null;
        // field viewModelAgreementCommand
        BindingCommand viewModelAgreementCommand = null;
        // field viewModelShareCommand
        BindingCommand viewModelShareCommand = null;
        // field viewModelIsSpecialAccountGet
        boolean viewModelIsSpecialAccountGet = false;
        // field viewModelClearCacheCommand
        BindingCommand viewModelClearCacheCommand = null;
        // field viewModelIsLoadingGet
        boolean viewModelIsLoadingGet = false;
        // field viewModel
        com.dratefen.toolbox.mvvm.vm.MineViewModel viewModel = this.viewModel;
        // field viewModelPdfCommand
        BindingCommand viewModelPdfCommand = null;
        // field viewModelScanCommand
        BindingCommand viewModelScanCommand = null;
        // field viewModelImageCommand
        BindingCommand viewModelImageCommand = null;
        // field viewModelVipCommand
        BindingCommand viewModelVipCommand = null;
        // field viewModelAboutCommand
        BindingCommand viewModelAboutCommand = null;
        // field viewModelLoginCommand
        BindingCommand viewModelLoginCommand = null;

        // 0x7f covers bits 0 to 6. With none set, no value is read, and every view update below is
        // skipped because each of their masks lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each field block runs when its own bit, the viewModel bit 0x20 or the init bit 0x40
            // is set. For example, a versionName change gives 0x01, and 0x01 & 0x61 != 0, while
            // 0x01 & 0x62 == 0, so the login text is not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        currentViewModelVersionName = viewModel.versionName;
                    }
                    // Slot 0 is pointed at the current field object even when that is null, so a
                    // field left over from a previous viewModel stops being the one watched.
                    updateRegistration(0, currentViewModelVersionName);


                    // With no viewModel or no field object, the text stays null and setText below
                    // receives null.
                    if (currentViewModelVersionName != null) {
                        // read viewModel.versionName.get()
                        viewModelVersionNameGet = currentViewModelVersionName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginButtonText
                        currentViewModelLoginButtonText = viewModel.loginButtonText;
                    }
                    updateRegistration(1, currentViewModelLoginButtonText);


                    if (currentViewModelLoginButtonText != null) {
                        // read viewModel.loginButtonText.get()
                        viewModelLoginButtonTextGet = currentViewModelLoginButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        currentViewModelIsLoggedIn = viewModel.isLoggedIn;
                    }
                    updateRegistration(2, currentViewModelIsLoggedIn);


                    if (currentViewModelIsLoggedIn != null) {
                        // read viewModel.isLoggedIn.get()
                        viewModelIsLoggedInGet = safeUnbox(currentViewModelIsLoggedIn.get());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpecialAccount
                        currentViewModelIsSpecialAccount = viewModel.isSpecialAccount;
                    }
                    updateRegistration(3, currentViewModelIsSpecialAccount);


                    if (currentViewModelIsSpecialAccount != null) {
                        // read viewModel.isSpecialAccount.get()
                        viewModelIsSpecialAccountGet = safeUnbox(currentViewModelIsSpecialAccount.get());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        currentViewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(4, currentViewModelIsLoading);


                    if (currentViewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = safeUnbox(currentViewModelIsLoading.get());
                    }
            }

            // Commands are plain fields, not observables, so they are read only when the viewModel
            // changes or on the init pass; replacing a command inside the same viewModel does not
            // reach the views until one of those happens.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateCommand
                        viewModelUpdateCommand = viewModel.updateCommand;
                        // read viewModel.privacyCommand
                        viewModelPrivacyCommand = viewModel.privacyCommand;
                        // read viewModel.agreementCommand
                        viewModelAgreementCommand = viewModel.agreementCommand;
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                        // read viewModel.clearCacheCommand
                        viewModelClearCacheCommand = viewModel.clearCacheCommand;
                        // read viewModel.pdfCommand
                        viewModelPdfCommand = viewModel.pdfCommand;
                        // read viewModel.scanCommand
                        viewModelScanCommand = viewModel.scanCommand;
                        // read viewModel.imageCommand
                        viewModelImageCommand = viewModel.imageCommand;
                        // read viewModel.vipCommand
                        viewModelVipCommand = viewModel.vipCommand;
                        // read viewModel.aboutCommand
                        viewModelAboutCommand = viewModel.aboutCommand;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                    }
            }
        }
        // A null viewModel leaves every command null, and that null is passed to onClickThrottled
        // for each row.
        if ((dirtyFlags & 0x60L) != 0) {

            BindingExpKt.onClickThrottled(this.mboundView1, viewModelVipCommand);
            BindingExpKt.onClickThrottled(this.mboundView10, viewModelPdfCommand);
            BindingExpKt.onClickThrottled(this.mboundView12, viewModelLoginCommand);
            BindingExpKt.onClickThrottled(this.mboundView14, viewModelImageCommand);
            BindingExpKt.onClickThrottled(this.mboundView15, viewModelAboutCommand);
            BindingExpKt.onClickThrottled(this.mboundView3, viewModelClearCacheCommand);
            BindingExpKt.onClickThrottled(this.mboundView4, viewModelScanCommand);
            BindingExpKt.onClickThrottled(this.mboundView5, viewModelPrivacyCommand);
            BindingExpKt.onClickThrottled(this.mboundView7, viewModelAgreementCommand);
            BindingExpKt.onClickThrottled(this.mboundView8, viewModelUpdateCommand);
            BindingExpKt.onClickThrottled(this.mboundView9, viewModelShareCommand);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView10 both carries the pdf command and follows the loading flag, so it is
            // updated in two blocks with different masks.
            BindingExpKt.setVisible(this.mboundView10, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // All three views share the special-account flag and change together.
            BindingExpKt.setVisible(this.mboundView11, viewModelIsSpecialAccountGet);
            BindingExpKt.setVisible(this.mboundView12, viewModelIsSpecialAccountGet);
            BindingExpKt.setVisible(this.mboundView13, viewModelIsSpecialAccountGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView14 shows the login button text while its click goes to the image command
            // set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelLoginButtonTextGet);
        }
        // Only invalidateAll sets 0x40, so this block runs solely on the pass that follows it.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView5 both runs the privacy command and follows the login flag, together with
            // mboundView6.
            BindingExpKt.setVisible(this.mboundView5, viewModelIsLoggedInGet);
            BindingExpKt.setVisible(this.mboundView6, viewModelIsLoggedInGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel.loginButtonText
        flag 2 (0x4L): viewModel.isLoggedIn
        flag 3 (0x8L): viewModel.isSpecialAccount
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
