/*
 * Two-way binds a login form to a LoginVM. firstEdit shows and writes back viewModel.password, and
 * secondEdit does the same for viewModel.account. textLabel is enabled by passwordVisible and runs
 * loginCommand on click, and the ImageView runs finishCommand. Edits flow back through the two
 * InverseBindingListener fields, which the full-rebind pass attaches as text watchers, while view
 * model changes arrive through onFieldChange, which only sets bits. executeBindings copies and
 * clears mDirtyFlags under the lock and redoes only the views whose masks match.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.mvvm.vm.LoginVM;

import app.binding.command.CallbackHolder;

import command.BindingCommand;

import app.ui.TextWatcherCallback;

import app.ui.ViewUtils;

public class UiLoginUserBindingImpl extends UiLoginUserBinding  {

    // writes the text of firstEdit back into viewModel.password
    public final InverseBindingListener firstEditandroidTextAttrChanged = () -> {
        // Reads the current text as a String and stores it in password; when the view model or its
        // password field is null, the text is not written back.
        String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEdit);
        LoginVM viewModel = mViewModel;
        if (viewModel != null) {
            ObservableField<String> viewModelPassword = viewModel.password;
            if (viewModelPassword != null) {
                // The set notifies slot 1, which marks 0x2 and schedules putting the same text
                // back into firstEdit; TextViewBindingAdapter.setText leaves a view alone when the
                // content is unchanged, so the round trip ends there.
                viewModelPassword.set(callbackArg_0);
            }
        }
    };
    // writes the text of secondEdit back into viewModel.account
    public final InverseBindingListener secondEditandroidTextAttrChanged = () -> {
        String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEdit);
        LoginVM viewModel = mViewModel;
        if (viewModel != null) {
            ObservableField<String> viewModelAccount = viewModel.account;
            if (viewModelAccount != null) {
                // Same round trip as above for account, through slot 0 and bit 0x1.
                viewModelAccount.set(callbackArg_0);
            }
        }
    };

    public final ImageView mboundView1;
    /**
     * These watchers wrap updateEnabledCommand and are kept so the next view model change can
     * remove exactly these instances.
     */
    private TextWatcherCallback mFirstEditTextWatcher;
    private TextWatcherCallback mSecondEditTextWatcher;

    public UiLoginUserBindingImpl(View root, DataBindingComponent bindingComponent) {
        // sViewsWithIds is null here, so all five slots are filled without any id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private UiLoginUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes firstEdit, slot 2 secondEdit and slot 4 textLabel; the slot order differs
        // from the field order.
        super(bindingComponent, root
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (TextView) bindings[4]
        );
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 alone drives a full pass, since every mask in executeBindings (0x1f, 0x19,
            // 0x1a, 0x18, 0x1c, 0x10) includes it.
            mDirtyFlags = 0x10L;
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
            mViewModel = (LoginVM) variable;
            synchronized (this) {
                // 0x8 is inside 0x19, 0x1a, 0x18 and 0x1c, so a new view model rereads all three
                // fields and the commands and rebuilds the watchers and click listeners. Only the
                // 0x10 inverse-binding watchers stay as they were.
                mDirtyFlags |= 0x8L;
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
        // Slots 0, 1 and 2 are filled by updateRegistration in executeBindings for account,
        // password and passwordVisible.
        switch (localFieldId) {
            case 2:
                return onChangeViewModelPasswordVisible((ObservableField<Boolean>) object, fieldId);
            case 0:
                return onChangeViewModelAccount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPasswordVisible(ObservableField<Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(ObservableField<String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock makes changes that arrive during the pass set
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.account
        ObservableField<String> viewModelAccount = null;
        // viewModel.password
        ObservableField<String> viewModelPassword = null;
        // viewModel
        LoginVM viewModel = mViewModel;
        // viewModel.passwordVisible
        ObservableField<Boolean> viewModelPasswordVisible = null;
        // viewModel.password.get()
        String viewModelPasswordGet = null;
        // viewModel.passwordVisible.get()
        boolean viewModelPasswordVisibleGet = false;
        // viewModel.loginCommand
        BindingCommand viewModelLoginCommand = null;
        // viewModel.finishCommand
        BindingCommand viewModelFinishCommand = null;
        // viewModel.updateEnabledCommand
        CallbackHolder viewModelUpdateEnabledCommand = null;
        // viewModel.account.get()
        String viewModelAccountGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a set on account marks 0x1. 0x1 & 0x19 is nonzero, while 0x1a, 0x18 and
            // 0x1c give zero, so the pass only rereads account and sets secondEdit's text.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                // Moves the listener in slot 0 to the current account field, or drops it when the
                // view model or field is null.
                updateRegistration(0, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // The commands are plain fields, so only a viewModel change or a full
            // rebind rereads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model all three stay null, so both watchers wrap a null
                    // command and the click bindings receive null.
                    if (viewModel != null) {
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                        // read viewModel.updateEnabledCommand
                        viewModelUpdateEnabledCommand = viewModel.updateEnabledCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordVisible
                    viewModelPasswordVisible = viewModel.passwordVisible;
                }
                updateRegistration(2, viewModelPasswordVisible);


                // safeUnbox maps a null Boolean to false, so textLabel stays disabled until
                // passwordVisible holds true.
                if (viewModelPasswordVisible != null) {
                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGet = ViewDataBinding.safeUnbox(viewModelPasswordVisible.get());
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.firstEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on every viewModel change. The previous watcher is removed before a new one is
            // attached.
            this.firstEdit.removeTextChangedListener(mFirstEditTextWatcher);
            // Without the removal above, each view model change would leave one more watcher on
            // the field wrapping an older command.
            mFirstEditTextWatcher = new TextWatcherCallback(viewModelUpdateEnabledCommand);
            this.firstEdit.addTextChangedListener(mFirstEditTextWatcher);
            this.secondEdit.removeTextChangedListener(mSecondEditTextWatcher);
            mSecondEditTextWatcher = new TextWatcherCallback(viewModelUpdateEnabledCommand);
            this.secondEdit.addTextChangedListener(mSecondEditTextWatcher);
            ViewUtils.onClickThrottled(this.mboundView1, viewModelFinishCommand);
            ViewUtils.onClickThrottled(this.textLabel, viewModelLoginCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind; the listeners read mViewModel each time they run, so
            // a new view model needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.secondEdit, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: setting passwordVisible to true marks 0x4, which matches only 0x1c among
            // the view masks, so textLabel is enabled and nothing else is touched.
            this.textLabel.setEnabled(viewModelPasswordVisibleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.passwordVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
