/*
 * Keeps a channel configuration row in sync with a ChannelItemVM. setVariable stores the model and
 * sets bit 0x20, its five ObservableFields set bits 0x1 to 0x10 through onFieldChange, and
 * invalidateAll sets 0x40; each requests a rebind. executeBindings swaps the bits out under the
 * lock and re-reads and re-registers only the fields whose own bit, the model bit or the full bit
 * is set. It then pushes text, selected state and throttled click commands to the views; text
 * watchers are attached only on a full invalidation.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.AppConfigListener;

import app.image.tools.ChannelItemVM;

import app.player2.MediaHolder;

import command.BindingCommand;

import app.ui.ViewUtils;

public class ItemAppConfigBindingImpl extends ItemAppConfigBinding {

    // views
    public final TextView mboundView1;
    /**
     * Shows enabled as its selected state and carries loadCommand as its click handler.
     */
    public final ImageView mboundView2;
    /**
     * EditText that receives examineVersionText and gets the registerId watcher.
     */
    public final EditText mboundView3;
    /**
     * Click target for shareCommand; it receives no text binding.
     */
    public final TextView mboundView4;
    /**
     * Receives adTypeName and gets the AdText watcher.
     */
    public final TextView mboundView5;
    /**
     * Click target for adCommand.
     */
    public final ImageView mboundView6;
    /**
     * Selected state follows nightEnabled; a click runs detailCommand.
     */
    public final ImageView mboundView7;
    // Inverse Binding Event Handlers
    public final AppConfigListener titleTextandroidTextAttrChanged = new AppConfigListener(this, 0);
    public final MediaHolder registerIdandroidTextAttrChanged = new MediaHolder(this, 14);
    public final AppConfigListener AdTextandroidTextAttrChanged = new AppConfigListener(this, 1);

    public ItemAppConfigBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots found by binding tag: slot 0 is the root LinearLayout and slots 1 to 7 are
        // the child views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemAppConfigBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Called last, after all view fields are assigned, because the rebind it requests writes
        // to them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this single bit refreshes every
                // view and attaches the watchers.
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
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (ChannelItemVM) variable;
            synchronized(this) {
                // Bit 0x20 appears in every mask except the watcher-only 0x40, so a new model
                // refreshes all values and commands without re-attaching watchers.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            // Any id other than 1 returns false, leaving the binding untouched.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n must match the slot number given to updateRegistration for the same field, since
        // that slot is what comes back as localFieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExamineVersionText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelNightEnabled((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelAdTypeName((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelChannelName((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExamineVersionText(ObservableField ViewModelExamineVersionText, int fieldId) {
        // Only fieldId 0, the whole-value change ObservableField.set reports, sets a bit;
        // returning true is what makes the base class request a rebind.
        if (fieldId == 0) {
            // ORed into the pending bits, so several field changes before one rebind are all
            // applied.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNightEnabled(ObservableField ViewModelNightEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdTypeName(ObservableField ViewModelAdTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableField ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelName(ObservableField ViewModelChannelName, int fieldId) {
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
        // Bits are copied and cleared together under the lock, so changes made during the view
        // updates below set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all fields and commands in this pass come from one model.
        ChannelItemVM viewModel = this.viewModel;
        String viewModelExamineVersionTextGet;
        String viewModelChannelNameGet;
        String viewModelAdTypeNameGet;
        BindingCommand viewModelLoadCommand;
        BindingCommand viewModelAdCommand;
        BindingCommand viewModelDetailCommand;
        BindingCommand viewModelShareCommand;
        boolean viewModelNightEnabledGetValue;
        boolean viewModelEnabledGetValue;

        // 0x7f spans all seven bits. When none is set, every value defaults to null or false and
        // each view update below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: enabled.set fires bit 0x8, so dirtyFlags is 0x8; only the 0x68 branch runs,
            // and only mboundView2's selected state changes.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField viewModelExamineVersionText;
                if (viewModel != null) {
                    viewModelExamineVersionText = viewModel.examineVersionText;
                } else {
                    viewModelExamineVersionText = null;
                }
                // Re-points slot 0's listener at the current model's field, so a replaced model's
                // field stops triggering rebinds; a null field only removes the old listener.
                updateRegistration(0, viewModelExamineVersionText);
                if (viewModelExamineVersionText != null) {
                    viewModelExamineVersionTextGet = (String) viewModelExamineVersionText.get();
                } else {
                    viewModelExamineVersionTextGet = null;
                }
            } else {
                viewModelExamineVersionTextGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField viewModelNightEnabled;
                if (viewModel != null) {
                    viewModelNightEnabled = viewModel.nightEnabled;
                } else {
                    viewModelNightEnabled = null;
                }
                updateRegistration(1, viewModelNightEnabled);
                // safeUnbox maps a null Boolean to false, so an unset nightEnabled passes false to
                // setSelected for mboundView7.
                viewModelNightEnabledGetValue = ViewDataBinding.safeUnbox(viewModelNightEnabled != null
                        ? (Boolean) viewModelNightEnabled.get() : null);
            } else {
                viewModelNightEnabledGetValue = false;
            }
            // The four commands are plain fields, read only when the model changed or on full
            // invalidation. With a null model all four stay null, and null is passed to each click
            // binding.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelAdCommand = viewModel.adCommand;
                viewModelLoadCommand = viewModel.loadCommand;
                viewModelShareCommand = viewModel.shareCommand;
                viewModelDetailCommand = viewModel.detailCommand;
            } else {
                viewModelShareCommand = null;
                viewModelDetailCommand = null;
                viewModelAdCommand = null;
                viewModelLoadCommand = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField viewModelAdTypeName;
                if (viewModel != null) {
                    viewModelAdTypeName = viewModel.adTypeName;
                } else {
                    viewModelAdTypeName = null;
                }
                updateRegistration(2, viewModelAdTypeName);
                if (viewModelAdTypeName != null) {
                    viewModelAdTypeNameGet = (String) viewModelAdTypeName.get();
                } else {
                    viewModelAdTypeNameGet = null;
                }
            } else {
                viewModelAdTypeNameGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                } else {
                    viewModelEnabled = null;
                }
                updateRegistration(3, viewModelEnabled);
                viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null
                        ? (Boolean) viewModelEnabled.get() : null);
            } else {
                viewModelEnabledGetValue = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField viewModelChannelName;
                if (viewModel != null) {
                    viewModelChannelName = viewModel.channelName;
                } else {
                    viewModelChannelName = null;
                }
                updateRegistration(4, viewModelChannelName);
                if (viewModelChannelName != null) {
                    viewModelChannelNameGet = (String) viewModelChannelName.get();
                } else {
                    viewModelChannelNameGet = null;
                }
            } else {
                viewModelChannelNameGet = null;
            }
        } else {
            viewModelChannelNameGet = null;
            viewModelExamineVersionTextGet = null;
            viewModelShareCommand = null;
            viewModelDetailCommand = null;
            viewModelAdCommand = null;
            viewModelLoadCommand = null;
            viewModelAdTypeNameGet = null;
            viewModelEnabledGetValue = false;
            viewModelNightEnabledGetValue = false;
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelChannelNameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on invalidateAll, so the watchers are attached once instead of on every
            // model or field change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, registerIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, AdTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // mboundView2 takes its selected state from enabled here and its click command from
            // loadCommand below; the two use different masks, so each updates independently.
            ViewUtils.setSelected(this.mboundView2, viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All four click handlers share the 0x60 mask, matching when the commands were read
            // above.
            ViewUtils.onClickThrottled(this.mboundView2, viewModelLoadCommand);
            ViewUtils.onClickThrottled(this.mboundView4, viewModelShareCommand);
            ViewUtils.onClickThrottled(this.mboundView6, viewModelAdCommand);
            ViewUtils.onClickThrottled(this.mboundView7, viewModelDetailCommand);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // When the text differs, this write also fires the watcher attached to mboundView3
            // during full invalidation.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelExamineVersionTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAdTypeNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: nightEnabled true passes true to setSelected for mboundView7; null or false
            // passes false.
            ViewUtils.setSelected(this.mboundView7, viewModelNightEnabledGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.examineVersionText
        flag 1 (0x2L): viewModel.nightEnabled
        flag 2 (0x4L): viewModel.adTypeName
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel.channelName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
