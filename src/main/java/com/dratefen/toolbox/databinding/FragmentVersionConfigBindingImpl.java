/*
 * Binds four EditTexts and a TextView to an AppVersionVM. Four ObservableField texts flow into the
 * edits, the model's click command goes to actionText, and watcher objects are attached to the
 * edits on the full pass. onFieldChange, setVariable and invalidateAll set bits in the shared
 * dirtyFlags under synchronized(this). executeBindings snapshots and clears those bits, then
 * refreshes only the views whose masks match. Registration slots 0 to 3 hold firstText,
 * secondText, fourthText and thirdText, which set bits 0x1, 0x2, 0x4 and 0x8.
 */
package com.dratefen.toolbox.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.VersionConfigFieldListener;
import app.binding.VersionConfigListener;
import app.ui.ViewUtils;

import com.dratefen.toolbox.mvvm.vm.AppVersionVM;

import command.BindingCommand;

public class FragmentVersionConfigBindingImpl extends FragmentVersionConfigBinding {

    // listeners
    public final VersionConfigListener firstWatcher = new VersionConfigListener(this, 0);
    /**
     * Two listener types alternate, each built with index 0 and then 1. They are attached to
     * editFirst through editFourth in declaration order, only when bit 0x20 is set.
     */
    public final VersionConfigFieldListener secondWatcher = new VersionConfigFieldListener(this, 0);
    public final VersionConfigListener thirdWatcher = new VersionConfigListener(this, 1);
    public final VersionConfigFieldListener fourthWatcher = new VersionConfigFieldListener(this, 1);
    // views
    public final android.widget.EditText editFirst;
    public final android.widget.EditText editSecond;
    public final android.widget.EditText editThird;
    public final android.widget.EditText editFourth;
    public final android.widget.TextView actionText;
    // ObservableField 字段 ID
    private static final int FIELD_SHOWTEXTEDITONE = 0;
    /**
     * Only slots 0 to 2 have named constants. updateRegistration and onFieldChange use the
     * literals 0 to 3, and slot 3 carries thirdText.
     */
    private static final int FIELD_SHOWTEXTEDITTWO = 1;
    private static final int FIELD_SHOWTEXTEDITTHREE = 2;

    // bits 0-3: observable fields, 0x10: view model, 0x20: first binding
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x20 is enough, because every mask in executeBindings includes it. The
            // next pass therefore binds all four texts, the click command and the watchers.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * This base constructor takes no views, so super runs first and the six views are mapped
     * afterwards. Index 0 is the root LinearLayout, indices 1 to 4 are the edits and index 5 is
     * actionText.
     */
    public FragmentVersionConfigBindingImpl(android.view.View view, DataBindingComponent databindingComponent) {
        super(databindingComponent, view);
        Object[] objs = ViewDataBinding.mapBindings(databindingComponent, view, 6, null, null);
        ((android.widget.LinearLayout) objs[0]).setTag(null);
        this.editFirst = (android.widget.EditText) objs[1];
        this.editFirst.setTag(null);
        this.editSecond = (android.widget.EditText) objs[2];
        this.editSecond.setTag(null);
        this.editThird = (android.widget.EditText) objs[3];
        this.editThird.setTag(null);
        this.editFourth = (android.widget.EditText) objs[4];
        this.editFourth.setTag(null);
        this.actionText = (android.widget.TextView) objs[5];
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n when the notification carries fieldId 0. Other fieldIds and
        // unknown slots end at return false. Example: thirdText changes, slot 3 sets 0x8, and the
        // next pass runs only the 0x38 branch and setText on editThird.
        switch (localFieldId) {
            case FIELD_SHOWTEXTEDITONE:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
            case FIELD_SHOWTEXTEDITTWO:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
            case FIELD_SHOWTEXTEDITTHREE:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
            case 3:
        {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, and a value that is not an AppVersionVM fails the cast. Bit 0x10
        // is in every mask except the watcher one, so the next pass re-reads all four texts and
        // the click command.
        if (3 == variableId) {
            viewModel = (AppVersionVM) variable;
            synchronized (this) {
                dirtyFlags |= (0x10L);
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dratefen.toolbox.mvvm.vm.AppVersionVM vm = viewModel;
        String vmFirstTextGet = null;
        String vmSecondTextGet = null;
        BindingCommand vmClickCommand = null;
        String vmFourthTextGet = null;
        String vmThirdTextGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField vmFirstText = null;
                if (vm != null) {
                    // read vm.firstText
                    vmFirstText = vm.firstText;
                }
                updateRegistration(0, vmFirstText);

                if (vmFirstText != null) {
                    // read vm.firstText.get()
                    vmFirstTextGet = (String) vmFirstText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField vmSecondText = null;
                if (vm != null) {
                    // read vm.secondText
                    vmSecondText = vm.secondText;
                }
                updateRegistration(1, vmSecondText);

                if (vmSecondText != null) {
                    // read vm.secondText.get()
                    vmSecondTextGet = (String) vmSecondText.get();
                }
            }
            // clickCommand is a plain field, read only on a new view model or a full pass. A null
            // vm leaves it null for actionText.
            if ((dirtyFlags & 0x30L) != 0 && vm != null) {
                // read vm.clickCommand
                vmClickCommand = vm.clickCommand;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField vmFourthText = null;
                if (vm != null) {
                    // read vm.fourthText
                    vmFourthText = vm.fourthText;
                }
                // Slot 2 is registered for fourthText, which matches the 0x4 bit in this branch's
                // 0x34 mask.
                updateRegistration(2, vmFourthText);

                if (vmFourthText != null) {
                    // read vm.fourthText.get()
                    vmFourthTextGet = (String) vmFourthText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField vmThirdText = null;
                if (vm != null) {
                    // read vm.thirdText
                    vmThirdText = vm.thirdText;
                }
                // Slot 3 is registered for thirdText, which matches the 0x8 bit in mask 0x38.
                updateRegistration(3, vmThirdText);

                if (vmThirdText != null) {
                    // read vm.thirdText.get()
                    vmThirdTextGet = (String) vmThirdText.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirst, vmFirstTextGet);
        }
        // The watchers do not depend on the view model, so they are attached only on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editThird, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFourth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthWatcher);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSecond, vmSecondTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editThird, vmThirdTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFourth, vmFourthTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewUtils.onClickThrottled(this.actionText, vmClickCommand);
        }
    }
}
