/*
 * Binds a WritingResultVM to a layout with a progress bar, two text views that carry text
 * watchers, and three views wired through ViewUtils.onClickThrottled. View-model swaps and
 * observable changes set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings snapshots and clears those bits under the lock, then updates only the views
 * whose masks intersect them. updateRegistration ties each ObservableField to a local field id, so
 * its change notices return through onFieldChange to the matching onChange method, which sets one
 * bit. Text watchers are installed only on a full invalidation.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.WritingResultVM;

import app.binding.DataBridge;
import app.binding.MultiplexListener;

import app.ui.ViewUtils;

import command.BindingCommand;

public class UiWritingResultBindingImpl extends UiWritingResultBinding  {

    /**
     * Slot numbers index the array that mapBindings fills for the layout's 10 views; these three
     * are found by id rather than by binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.toolTitle, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
    }

    /**
     * Both fields are passed as the inverse-binding listener argument of setTextWatcher, the first
     * for mboundView1 and the second for mboundView3, so they receive those views' text changes.
     */
    public final DataBridge inputTextAttrChanged = new DataBridge(this, 6);
    public final MultiplexListener resultTextAttrChanged = new MultiplexListener(this, 4);

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.inputText
        flag 2 (0x4L): viewModel.resultText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    // Views
    public final TextView mboundView1;
    /**
     * mboundView2 is the loading indicator, mboundView3 shows the result text and is hidden while
     * loading, and mboundView4 to mboundView6 carry the retry, clear and submit commands.
     */
    public final ProgressBar mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    public UiWritingResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root once and fills a 10-slot array; sViewsWithIds supplies slots 7, 8
        // and 9 by view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private UiWritingResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is optional: when the included banner view is absent, the superclass receives
        // null instead of a LayoutBannerSmallBinding.
        super(bindingComponent, root
            , bindings[7] != null ? LayoutBannerSmallBinding.bind((View) bindings[7]) : null
            , (ScrollView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag attaches this binding to root; invalidateAll then schedules the first full
        // bind, which also installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full bind because every mask in executeBindings includes it.
                // It also replaces the initial -1, which had every bit set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because mDirtyFlags begins at -1, and becomes false only after
            // executeBindings clears the flags with no change arriving since.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and any other id returns false and changes nothing.
        // Setting it marks 0x8, which every view-model-dependent mask includes, then schedules a
        // rebind.
        if (3 == variableId) {
            this.mViewModel = (WritingResultVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for loading,
        // 1 for inputText, 2 for resultText. Returning true reports that the change matters to
        // this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelResultText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object notice that ObservableField.set sends; any other id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInputText(ObservableField ViewModelInputText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResultText(ObservableField ViewModelResultText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WritingResultVM viewModel = this.mViewModel;
        boolean viewModelLoadingGetValue = false;
        boolean notLoading;
        BindingCommand viewModelClearCommand;
        BindingCommand viewModelRetryCommand;
        BindingCommand viewModelSubmitCommand;
        String viewModelInputTextGetValue;
        String viewModelResultTextGetValue;

        // Example: if only resultText changed, dirtyFlags is 0x4. 0x4 & 0x1c is nonzero, so the
        // result text is reread, while 0x19, 0x18 and 0x1a give zero, so the loading, command and
        // input branches are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Re-registering with the current field moves the observer when the view model or
                // its field is replaced, and passing null drops the old registration.
                updateRegistration(0, viewModelLoading);
                // safeUnbox turns a null field or a null value into false, so with no view model
                // the progress bar is hidden and the result text is visible.
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.get() : null);
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoadingGetValue));
            } else {
                notLoading = false;
            }
            // The commands are plain fields with no registration, so they are reread only on a
            // view-model change or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelClearCommand = viewModel.clearCommand;
                viewModelRetryCommand = viewModel.retryCommand;
                viewModelSubmitCommand = viewModel.submitCommand;
            } else {
                viewModelClearCommand = null;
                viewModelRetryCommand = null;
                viewModelSubmitCommand = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField viewModelInputText;
                if (viewModel != null) {
                    viewModelInputText = viewModel.inputText;
                } else {
                    viewModelInputText = null;
                }
                updateRegistration(1, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputTextGetValue = (String) viewModelInputText.get();
                } else {
                    viewModelInputTextGetValue = null;
                }
            } else {
                viewModelInputTextGetValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField viewModelResultText;
                if (viewModel != null) {
                    viewModelResultText = viewModel.resultText;
                } else {
                    viewModelResultText = null;
                }
                updateRegistration(2, viewModelResultText);
                if (viewModelResultText != null) {
                    viewModelResultTextGetValue = (String) viewModelResultText.get();
                } else {
                    viewModelResultTextGetValue = null;
                }
            } else {
                viewModelResultTextGetValue = null;
            }
        } else {
            viewModelResultTextGetValue = null;
            viewModelClearCommand = null;
            viewModelInputTextGetValue = null;
            viewModelRetryCommand = null;
            viewModelSubmitCommand = null;
            notLoading = false;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Both watchers are attached only when bit 0x10 is set, which means on a full
            // invalidation.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, inputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, resultTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewUtils.setVisible(this.mboundView2, viewModelLoadingGetValue);
            // mboundView3 is visible exactly when the progress bar is hidden, because both follow
            // the same loading value.
            ViewUtils.setVisible(this.mboundView3, notLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelResultTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With no view model the commands are null and are passed on as null.
            ViewUtils.onClickThrottled(this.mboundView4, viewModelRetryCommand);
            ViewUtils.onClickThrottled(this.mboundView5, viewModelClearCommand);
            ViewUtils.onClickThrottled(this.mboundView6, viewModelSubmitCommand);
        }
    }
}
