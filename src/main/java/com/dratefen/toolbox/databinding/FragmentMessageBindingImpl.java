/*
 * Binds the chat screen to AIChatViewModel: the input text, the message list, the title's selected
 * state and click, and the send button's enabled state and click. Each of the four observed fields
 * has its own dirty bit. Bit 0x10 marks a new view model and bit 0x20 marks a full invalidation.
 * executeBindings re-reads each field only when its bit, the view-model bit or the invalidation
 * bit is set. The text watcher and the linear layout manager are installed only on a full
 * invalidation.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.AIChatViewModel;

import command.BindingCommand;
import app.player2.MediaHolder;
import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;
import app.ui.ViewUtils;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 holds the input row, which has an id but no binding expressions.
        sViewsWithIds.put(R.id.llInput, 5);
    }

    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;

    /**
     * Handed to setTextWatcher as its last listener argument.
     */
    public final MediaHolder textChangedListener = new MediaHolder(this, 12);
    public long mDirtyFlags = -1L;

    public FragmentMessageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the ScrollView root, the input, the title text, the send image, the message
        // list and the input row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
      ,(EditText) bindings[1]
      ,(RecyclerView) bindings[4]
        );
        LinearLayout llInput = (LinearLayout) bindings[5];
        this.messageInput.setTag(null);
        ScrollView llMessage = (ScrollView) bindings[0];
        llMessage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, which every mask in executeBindings includes, so the first
                // pass binds everything and also installs the watcher and the layout manager.
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding variable id of the view model
        if (3 == variableId) {
            this.mViewModel = (AIChatViewModel) variable;
            synchronized(this) {
                // Bit 0x10 falls in every field mask but not in the 0x20-only block, so a new view
                // model rebinds values and commands without reinstalling the watcher or the layout
                // manager.
                mDirtyFlags |= 0x10L;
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
        // Slot numbers match the updateRegistration calls: 0 is titleSelected, 1 is messages, 2 is
        // inputText and 3 is sendEnabled; each handler sets the matching bit 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessages((ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelInputText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSendEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputText(ObservableField<String> ViewModelInputText, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and leave the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessages(ObservableArrayList ViewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleSelected(ObservableField<Boolean> ViewModelTitleSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(ObservableField<Boolean> ViewModelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask under the lock means edits that land mid-pass set new bits and are
            // bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelInputTextGet = null;
        AIChatViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        ObservableField<String> viewModelInputText = null;
        ObservableArrayList viewModelMessages = null;
        BindingCommand viewModelTitleCommand = null;
        BindingCommand viewModelSendCommand = null;
        ObservableField<Boolean> viewModelTitleSelected = null;
        Boolean viewModelTitleSelectedGetJavaLangBooleanFalse = null;
        boolean viewModelTitleSelectedGet = false;
        ObservableField<Boolean> viewModelSendEnabled = null;
        boolean viewModelSendEnabledGet = false;

        // 0x3f is the union of all six bits, so the whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, typing updates inputText and sets 0x4: 0x4 & 0x34 is nonzero, so only
            // the text is re-read and pushed back into the EditText.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.inputText;
                    }
                    // Registering null when the view model is absent removes the listener from the
                    // previous field.
                    updateRegistration(2, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.messages
                        viewModelMessages = viewModel.messages;
                    }
                    // The list registration moves to the current messages list, so later list
                    // changes set bit 0x2 and rebind the RecyclerView.
                    updateRegistration(1, viewModelMessages);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                if(viewModel != null) {
                    // read viewModel.titleCommand
                    viewModelTitleCommand = viewModel.titleCommand;
                    // read viewModel.sendCommand
                    viewModelSendCommand = viewModel.sendCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleSelected
                        viewModelTitleSelected = viewModel.titleSelected;
                    }
                    updateRegistration(0, viewModelTitleSelected);


                    if (viewModelTitleSelected != null) {
                        // read viewModel.titleSelected.get()
                        viewModelTitleSelectedGetJavaLangBooleanFalse = viewModelTitleSelected.get();
                    }

                    // read safeUnbox(viewModel.titleSelected.get())
                    viewModelTitleSelectedGet = ViewDataBinding.safeUnbox(viewModelTitleSelectedGetJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.sendEnabled;
                    }
                    updateRegistration(3, viewModelSendEnabled);


                    // If sendEnabled is null this block is skipped and the send button is disabled
                    // with the default false.
                    if (viewModelSendEnabled != null) {
                        // read safeUnbox(viewModel.sendEnabled.get())
                        viewModelSendEnabledGet = ViewDataBinding.safeUnbox(viewModelSendEnabled.get());
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.messageInput, viewModelInputTextGet);
        }
        // Runs only on full invalidation, so the watcher and a new LinearLayoutManager are
        // installed once, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.messageInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangedListener);
            RecyclerView messageListAdapter = messageList;
            LinearLayoutManager newLayoutManager=new LinearLayoutManager(messageListAdapter.getContext());
            messageListAdapter.setLayoutManager(newLayoutManager);
        }
        // 0x31 covers a titleSelected change, a new view model and a full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewUtils.setSelected(this.mboundView2, viewModelTitleSelectedGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Commands refresh only when the view model is replaced or everything is invalidated,
            // since neither command is an observed field.
            ViewUtils.onClickThrottled(this.mboundView2, viewModelTitleCommand);
            ViewUtils.onClickThrottled(this.mboundView3, viewModelSendCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setEnabled(viewModelSendEnabledGet);
        }
        // Binding last means the RecyclerView already has its layout manager when the list is
        // attached on the first pass.
        if ((dirtyFlags & 0x32L) != 0) {

            RecyclerBinding.bind(this.messageList, viewModelItemBinding, viewModelMessages);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleSelected
        flag 1 (0x2L): viewModel.messages
        flag 2 (0x4L): viewModel.inputText
        flag 3 (0x8L): viewModel.sendEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
