/*
 * Keeps an AI chat message row in sync with a ChatItemViewModel. setVariable stores the model and
 * sets bit 0x40, and each of its six ObservableFields reports changes through onFieldChange into
 * bits 0x1 to 0x20. invalidateAll sets 0x80, and every one of these paths ends in a rebind.
 * executeBindings swaps the dirty bits out under the lock and re-reads only the fields whose own
 * bit, the model bit or the full bit is set. It re-registers listeners on the current fields, then
 * pushes text, visibility and click commands to the views; text watchers are attached only on a
 * full invalidation.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.AiMsgListener;

import app.image.tools.ChatItemViewModel;

import command.BindingCommand;

import app.bind.AdapterHolder;

import app.ui.ViewUtils;

public class ItemAiMsgBindingImpl extends ItemAiMsgBinding {

    // views
    public final TextView mboundView1;
    /**
     * ProgressBar whose visibility takes loadingVisible directly, the inverse of what mboundView4
     * receives.
     */
    public final ProgressBar mboundView2;
    /**
     * Receives reasoningText as its text and the negation of expanded as its visibility, so two
     * separate dirty bits drive it.
     */
    public final TextView mboundView3;
    /**
     * Receives contentText, and is passed true for visibility only while loadingVisible is false.
     */
    public final TextView mboundView4;
    /**
     * Plain View whose visibility, like mboundView6's, follows successVisible.
     */
    public final View mboundView5;
    public final LinearLayout mboundView6;
    /**
     * Carries the copyCommand click handler.
     */
    public final TextView mboundView7;
    // Inverse Binding Event Handlers
    public final AiMsgListener contentTextandroidTextAttrChanged = new AiMsgListener(this, 0);
    public final AdapterHolder timeTextandroidTextAttrChanged = new AdapterHolder(this, 15);
    public final AiMsgListener nameTextandroidTextAttrChanged = new AiMsgListener(this, 1);

    public ItemAiMsgBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots, one per tagged view: slot 0 is the root LinearLayout and slots 1 to 7 are
        // the child views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemAiMsgBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, since the rebind it requests writes to
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x80 alone is enough because every mask in
                // executeBindings includes it, so all views refresh and the watchers are attached.
                mDirtyFlags = 0x80L;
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
            this.viewModel = (ChatItemViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is in every mask except the watcher-only 0x80, so a new model refreshes
                // all bound values without re-attaching watchers.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so callers can tell the variable does not belong to
            // this layout.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n and
        // that slot must stay paired; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReasoningText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelExpanded((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelSendText((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisible((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelSuccessVisible((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelContentText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReasoningText(ObservableField ViewModelReasoningText, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set. Other property
        // ids are ignored and return false, so the base class requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed, not assigned, so a change landing between rebinds adds to bits already
                    // pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(ObservableField ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendText(ObservableField ViewModelSendText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(ObservableField ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessVisible(ObservableField ViewModelSuccessVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(ObservableField ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes arriving while the views are updated
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every field and command in this pass comes from the same model.
        ChatItemViewModel viewModel = this.viewModel;
        BindingCommand viewModelCopyCommand;
        boolean viewModelLoadingVisibleNot;
        String viewModelContentTextGet;
        String viewModelReasoningTextGet;
        String viewModelSendTextGet;
        boolean viewModelSuccessVisibleGetValue;
        boolean viewModelExpandedNot;
        boolean viewModelLoadingVisibleGetValue;

        // 0xff covers every bit. With none set, all values fall back to null or false, and every
        // per-view check below skips its view.
        if ((dirtyFlags & 0xffL) != 0) {
            // copyCommand is read only when the model changed or on full invalidation. A
            // field-only change leaves it null, which is harmless because mboundView7 is updated
            // only under the same 0xc0 mask.
            viewModelCopyCommand = (dirtyFlags & 0xc0L) != 0 && viewModel != null ? viewModel.copyCommand : null;
            // Example: reasoningText.set fires bit 0x1, so dirtyFlags is 0x1; of the field
            // branches only this one runs, and among the view updates only mboundView3's text.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField viewModelReasoningText;
                if (viewModel != null) {
                    viewModelReasoningText = viewModel.reasoningText;
                } else {
                    viewModelReasoningText = null;
                }
                // Moves slot 0's listener to the current model's field, so a replaced model's
                // field no longer triggers rebinds; a null field just drops the old listener.
                updateRegistration(0, viewModelReasoningText);
                if (viewModelReasoningText != null) {
                    viewModelReasoningTextGet = (String) viewModelReasoningText.get();
                } else {
                    viewModelReasoningTextGet = null;
                }
            } else {
                viewModelReasoningTextGet = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField viewModelExpanded;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.expanded;
                } else {
                    viewModelExpanded = null;
                }
                updateRegistration(1, viewModelExpanded);
                // safeUnbox turns a null Boolean into false, so an unset or null expanded gives
                // viewModelExpandedNot true.
                viewModelExpandedNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelExpanded != null
                        ? (Boolean) viewModelExpanded.get() : null)));
            } else {
                viewModelExpandedNot = false;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField viewModelSendText;
                if (viewModel != null) {
                    viewModelSendText = viewModel.sendText;
                } else {
                    viewModelSendText = null;
                }
                updateRegistration(2, viewModelSendText);
                if (viewModelSendText != null) {
                    viewModelSendTextGet = (String) viewModelSendText.get();
                } else {
                    viewModelSendTextGet = null;
                }
            } else {
                viewModelSendTextGet = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField viewModelLoadingVisible;
                if (viewModel != null) {
                    viewModelLoadingVisible = viewModel.loadingVisible;
                } else {
                    viewModelLoadingVisible = null;
                }
                updateRegistration(3, viewModelLoadingVisible);
                // loadingVisible yields both a value and its negation, feeding two views that are
                // shown in turn.
                viewModelLoadingVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLoadingVisible != null
                        ? (Boolean) viewModelLoadingVisible.get() : null);
                viewModelLoadingVisibleNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoadingVisibleGetValue));
            } else {
                viewModelLoadingVisibleGetValue = false;
                viewModelLoadingVisibleNot = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField viewModelSuccessVisible;
                if (viewModel != null) {
                    viewModelSuccessVisible = viewModel.successVisible;
                } else {
                    viewModelSuccessVisible = null;
                }
                updateRegistration(4, viewModelSuccessVisible);
                viewModelSuccessVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSuccessVisible != null
                        ? (Boolean) viewModelSuccessVisible.get() : null);
            } else {
                viewModelSuccessVisibleGetValue = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField viewModelContentText;
                if (viewModel != null) {
                    viewModelContentText = viewModel.contentText;
                } else {
                    viewModelContentText = null;
                }
                updateRegistration(5, viewModelContentText);
                if (viewModelContentText != null) {
                    viewModelContentTextGet = (String) viewModelContentText.get();
                } else {
                    viewModelContentTextGet = null;
                }
            } else {
                viewModelContentTextGet = null;
            }
        } else {
            viewModelContentTextGet = null;
            viewModelCopyCommand = null;
            viewModelReasoningTextGet = null;
            viewModelSendTextGet = null;
            viewModelLoadingVisibleGetValue = false;
            viewModelExpandedNot = false;
            viewModelSuccessVisibleGetValue = false;
            viewModelLoadingVisibleNot = false;
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSendTextGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on invalidateAll (0x80), so the watchers are attached once, not on every
            // model or field change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, timeTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Example: loadingVisible true passes true for mboundView2 and false for mboundView4;
            // null passes the opposite, since safeUnbox maps null to false.
            ViewUtils.setVisible(this.mboundView2, viewModelLoadingVisibleGetValue);
            ViewUtils.setVisible(this.mboundView4, viewModelLoadingVisibleNot);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelReasoningTextGet);
        }
        // mboundView3's text and visibility come from different bits, so a reasoning change leaves
        // its visibility untouched and vice versa.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewUtils.setVisible(this.mboundView3, viewModelExpandedNot);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewUtils.setVisible(this.mboundView5, viewModelSuccessVisibleGetValue);
            ViewUtils.setVisible(this.mboundView6, viewModelSuccessVisibleGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Runs when the model changes, so a new model's copyCommand replaces the old one; a
            // null model passes null.
            ViewUtils.onClickThrottled(this.mboundView7, viewModelCopyCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reasoningText
        flag 1 (0x2L): viewModel.expanded
        flag 2 (0x4L): viewModel.sendText
        flag 3 (0x8L): viewModel.loadingVisible
        flag 4 (0x10L): viewModel.successVisible
        flag 5 (0x20L): viewModel.contentText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
