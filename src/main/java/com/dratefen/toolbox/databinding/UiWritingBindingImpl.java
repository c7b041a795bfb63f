/*
 * Binds the writing screen to a WritingVM. Nine observable fields drive texts and visibilities,
 * and ten commands become nine throttled click handlers and one text watcher. Six text views get
 * inverse listeners that push edits back. setVariable and onFieldChange only OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later snapshots and
 * clears those bits, re-reads only the fields whose bit (or the view-model or invalidate bit) is
 * set, and re-registers them in slots 0 to 8. It then updates only the views those bits cover.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.WritingVM;

import app.binding.WritingBindingListener;
import app.binding.WritingFieldListener;

import app.binding.command.CallbackHolder;

import command.BindingCommand;

import app.ui.TextWatcherCallback;
import app.ui.ViewUtils;

import util.NullChecks;

public class UiWritingBindingImpl extends UiWritingBinding  {

    /**
     * Only the banner and scroll view are found by id, at slots 18 and 19 of the 20-slot array;
     * slots 0 to 17 hold the root and the other bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
    }
    // inverse listeners that write the edited text back into the view model
    public final WritingBindingListener editTextandroidTextAttrChanged = new WritingBindingListener(this, 0);
    /**
     * Each of these listeners is attached only when the invalidate bit 0x400 is set. editText,
     * mboundView14 and mboundView6 take WritingBindingListener indexes 0 to 2; mboundView10,
     * mboundView3 and mboundView7 take WritingFieldListener indexes 0 to 2.
     */
    public final WritingFieldListener mboundView10androidTextAttrChanged = new WritingFieldListener(this, 0);
    public final WritingBindingListener mboundView14androidTextAttrChanged = new WritingBindingListener(this, 1);
    public final WritingFieldListener mboundView3androidTextAttrChanged = new WritingFieldListener(this, 1);
    public final WritingBindingListener mboundView6androidTextAttrChanged = new WritingBindingListener(this, 2);
    public final WritingFieldListener mboundView7androidTextAttrChanged = new WritingFieldListener(this, 2);
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x400
     * before any pass reads it; the bit meanings are in the listing at the end of the class.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The watcher currently on editText for the text-changed command. It is kept so a rebind can
     * remove it before adding its replacement; otherwise each new view model would stack another
     * watcher.
     */
    private TextWatcherCallback mTextChangedWatcher;
    public final ImageView mboundView1;
    public final TextView mboundView10;
    public final LinearLayout mboundView11;
    public final LinearLayout mboundView12;
    public final ProgressBar mboundView13;
    public final TextView mboundView14;
    public final ImageView mboundView15;
    public final ImageView mboundView16;
    public final LinearLayout mboundView17;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final ImageView mboundView4;
    public final LinearLayout mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;

    /**
     * mapBindings fills a 20-slot array from the root's tagged and id-mapped views.
     */
    public UiWritingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private UiWritingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 18 is null when no banner view was found, which leaves banner null. Every other
        // slot is cast to its expected view type, so a slot holding a different type fails here
        // with a ClassCastException.
        super(bindingComponent, root
            , bindings[18] != null ? LayoutBannerSmallBinding.bind((View) bindings[18]) : null
            , (EditText) bindings[9]
            , (LinearLayout) bindings[8]
            , (NestedScrollView) bindings[19]
            );
        // Each bound view's tag is cleared once its slot has been filled.
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The root tag ties this binding to its root view; invalidateAll then queues the first
        // full pass with bit 0x400.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending field bits are dropped. That is harmless
                // because 0x400 is in every mask that re-reads a field or sets a view, so all of
                // them run anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set: from a setVariable, field change or invalidate until the next
        // executeBindings clears them.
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
        // Id 3 is the only id accepted. Its value is cast to WritingVM, so an object of another
        // type throws here.
        if (3 == variableId) {
            mViewModel = (WritingVM) variable;
            synchronized(this) {
                // 0x200 is in every field and command mask, so a new view model (or null) makes
                // the next pass re-read all nine fields and rebind all commands. It is not in the
                // 0x400-only mask, so the inverse listeners are not re-attached.
                mDirtyFlags |= 0x200L;
            }
            // Notifies observers of this binding that property 3 changed, then schedules the pass
            // through the base class.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id was not taken.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 8. Each
        // handler ORs in bit 1 shifted left by the slot, so slot 4 gives 0x10. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFreeTips((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCharCount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelResultVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFreeTipsText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelResultText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSourceLangName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTargetLangName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowFreeTips(ObservableField<Boolean> ViewModelShowFreeTips, int fieldId) {
        // Only fieldId 0 marks the field dirty. Returning true makes the base class request a
        // rebind; any other id returns false and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCharCount(ObservableField<String> ViewModelCharCount, int fieldId) {
        // Sets 0x2. The next pass then runs only the 0x602 read and the mboundView10 text update,
        // because the 0x602 masks are the only ones holding bit 0x2.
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
    private boolean onChangeViewModelInputText(ObservableField<String> ViewModelInputText, int fieldId) {
        // Sets 0x4, which re-reads inputText and writes it into editText; the command watcher and
        // inverse listener are left as they are.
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
    private boolean onChangeViewModelResultVisible(ObservableField<Boolean> ViewModelResultVisible, int fieldId) {
        // Sets 0x8, which updates the visibility of both mboundView13 and mboundView14, one the
        // negation of the other.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        // Sets 0x10, which re-applies mboundView12's visibility.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFreeTipsText(ObservableField<String> ViewModelFreeTipsText, int fieldId) {
        // Sets 0x20, which resets only mboundView7's text; its visibility follows bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResultText(ObservableField<String> ViewModelResultText, int fieldId) {
        // Sets 0x40, rebinding mboundView14's text only.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSourceLangName(ObservableField<String> ViewModelSourceLangName, int fieldId) {
        // Sets 0x80 for mboundView3's text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTargetLangName(ObservableField<String> ViewModelTargetLangName, int fieldId) {
        // Sets 0x100 for mboundView6's text; 0x100 is the highest field bit, just below the
        // view-model bit 0x200.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change arriving mid-pass sets new bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value below starts as null or false. With a null view model, the views get null
        // text and false visibility, and the handlers get null commands.
        WritingVM viewModel = mViewModel;
        ObservableField<Boolean> viewModelShowFreeTips = null;
        Boolean viewModelShowFreeTipsGet = null;
        boolean viewModelShowFreeTipsGetBoolean = false;
        ObservableField<String> viewModelCharCount = null;
        String viewModelCharCountGet = null;
        CallbackHolder viewModelTextChangedCommand = null;
        BindingCommand viewModelFinishCommand = null;
        BindingCommand viewModelSourceLangCommand = null;
        BindingCommand viewModelSwapCommand = null;
        BindingCommand viewModelTargetLangCommand = null;
        BindingCommand viewModelInputCommand = null;
        BindingCommand viewModelHistoryCommand = null;
        BindingCommand viewModelClearCommand = null;
        BindingCommand viewModelCopyCommand = null;
        BindingCommand viewModelFreeTipsCommand = null;
        ObservableField<String> viewModelInputText = null;
        String viewModelInputTextGet = null;
        ObservableField<Boolean> viewModelResultVisible = null;
        Boolean viewModelResultVisibleGet = null;
        boolean viewModelResultVisibleGetBoolean = false;
        boolean viewModelResultVisibleNotViewModelResultVisibleGet = false;
        ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGet = null;
        boolean viewModelLoadingGetBoolean = false;
        ObservableField<String> viewModelFreeTipsText = null;
        String viewModelFreeTipsTextGet = null;
        ObservableField<String> viewModelResultText = null;
        String viewModelResultTextGet = null;
        ObservableField<String> viewModelSourceLangName = null;
        String viewModelSourceLangNameGet = null;
        ObservableField<String> viewModelTargetLangName = null;
        String viewModelTargetLangNameGet = null;

        // 0x7ff covers all eleven bits, so this block is skipped only when nothing is dirty.
        if (((dirtyFlags & 0x7ffL) != 0L)) {


            // Example: 0x601 is 0x400 | 0x200 | 0x1, so this block runs after invalidateAll, a new
            // view model or a showFreeTips change.
            if ((dirtyFlags & 0x601L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.showFreeTips
                        viewModelShowFreeTips = viewModel.showFreeTips;
                    }
                    // Re-points slot 0 at the current field, so a later set on it reaches
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelShowFreeTips);


                    // A null field or null value leaves the Boolean null, and safeUnbox turns that
                    // into false.
                    if (viewModelShowFreeTips != null) {
                        // read viewModel.showFreeTips.get()
                        viewModelShowFreeTipsGet = viewModelShowFreeTips.get();
                    }


                    // read safeUnbox(viewModel.showFreeTips.get())
                    viewModelShowFreeTipsGetBoolean = ViewDataBinding.safeUnbox(viewModelShowFreeTipsGet);
            }
            if ((dirtyFlags & 0x602L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.charCount
                        viewModelCharCount = viewModel.charCount;
                    }
                    updateRegistration(1, viewModelCharCount);


                    if (viewModelCharCount != null) {
                        // read viewModel.charCount.get()
                        viewModelCharCountGet = viewModelCharCount.get();
                    }
            }
            // Commands have no observable slot; they are re-read only when the view model changes
            // or on a full invalidate.
            if ((dirtyFlags & 0x600L) != 0L) {

                    if (viewModel != null) {
                        // read the commands of viewModel
                        viewModelSwapCommand = viewModel.swapCommand;
                        // textChangedCommand is a CallbackHolder, unlike the other nine
                        // BindingCommands, and goes to a text watcher instead of a click handler.
                        viewModelTextChangedCommand = viewModel.textChangedCommand;
                        viewModelClearCommand = viewModel.clearCommand;
                        viewModelHistoryCommand = viewModel.historyCommand;
                        viewModelFinishCommand = viewModel.finishCommand;
                        viewModelTargetLangCommand = viewModel.targetLangCommand;
                        viewModelCopyCommand = viewModel.copyCommand;
                        viewModelInputCommand = viewModel.inputCommand;
                        viewModelFreeTipsCommand = viewModel.freeTipsCommand;
                        viewModelSourceLangCommand = viewModel.sourceLangCommand;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.inputText;
                    }
                    updateRegistration(2, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.resultVisible
                        viewModelResultVisible = viewModel.resultVisible;
                    }
                    updateRegistration(3, viewModelResultVisible);


                    // Both the value and its negation are kept so that two views can show opposite
                    // states; a null value yields false and true.
                    if (viewModelResultVisible != null) {
                        // read viewModel.resultVisible.get()
                        viewModelResultVisibleGet = viewModelResultVisible.get();
                    }


                    // read safeUnbox(viewModel.resultVisible.get())
                    viewModelResultVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelResultVisibleGet);
                    // read !safeUnbox(viewModel.resultVisible.get())
                    viewModelResultVisibleNotViewModelResultVisibleGet = !viewModelResultVisibleGetBoolean;
            }
            if ((dirtyFlags & 0x610L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                    // read safeUnbox(viewModel.loading.get())
                    viewModelLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGet);
            }
            if ((dirtyFlags & 0x620L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.freeTipsText
                        viewModelFreeTipsText = viewModel.freeTipsText;
                    }
                    updateRegistration(5, viewModelFreeTipsText);


                    if (viewModelFreeTipsText != null) {
                        // read viewModel.freeTipsText.get()
                        viewModelFreeTipsTextGet = viewModelFreeTipsText.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.resultText;
                    }
                    updateRegistration(6, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.resultText.get()
                        viewModelResultTextGet = viewModelResultText.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.sourceLangName
                        viewModelSourceLangName = viewModel.sourceLangName;
                    }
                    updateRegistration(7, viewModelSourceLangName);


                    if (viewModelSourceLangName != null) {
                        // read viewModel.sourceLangName.get()
                        viewModelSourceLangNameGet = viewModelSourceLangName.get();
                    }
            }
            // 0x700 is 0x400 | 0x200 | 0x100.
            if ((dirtyFlags & 0x700L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.targetLangName
                        viewModelTargetLangName = viewModel.targetLangName;
                    }
                    // Slot 8 is the last of the nine slots reserved by the parent constructor.
                    updateRegistration(8, viewModelTargetLangName);


                    if (viewModelTargetLangName != null) {
                        // read viewModel.targetLangName.get()
                        viewModelTargetLangNameGet = viewModelTargetLangName.get();
                    }
            }
        }
        // Text views are written only for bits that cover their field, so an unrelated change
        // leaves editText's text alone.
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, viewModelInputTextGet);
        }
        // Runs on a new view model or a full invalidate; with a null view model every handler gets
        // a null command.
        if ((dirtyFlags & 0x600L) != 0L) {
            TextView editTextView = this.editText;
            NullChecks.checkNotNullValue(editTextView, "editText");
            // Removes the watcher added by the previous pass, if any, so only one command watcher
            // stays attached.
            editTextView.removeTextChangedListener(mTextChangedWatcher);
            mTextChangedWatcher = new TextWatcherCallback(viewModelTextChangedCommand);
            editTextView.addTextChangedListener(mTextChangedWatcher);
            // Nine views each get one command through ViewUtils.onClickThrottled.
            ViewUtils.onClickThrottled(this.inputLayout, viewModelInputCommand);
            ViewUtils.onClickThrottled(this.mboundView1, viewModelFinishCommand);
            ViewUtils.onClickThrottled(this.mboundView11, viewModelHistoryCommand);
            ViewUtils.onClickThrottled(this.mboundView15, viewModelClearCommand);
            ViewUtils.onClickThrottled(this.mboundView16, viewModelCopyCommand);
            ViewUtils.onClickThrottled(this.mboundView17, viewModelFreeTipsCommand);
            ViewUtils.onClickThrottled(this.mboundView2, viewModelSourceLangCommand);
            ViewUtils.onClickThrottled(this.mboundView4, viewModelSwapCommand);
            ViewUtils.onClickThrottled(this.mboundView5, viewModelTargetLangCommand);
        }
        // Only the full-invalidate bit attaches the inverse listeners, so this runs once after
        // construction and after any later invalidateAll, but not when the view model changes.
        if ((dirtyFlags & 0x400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelCharCountGet);
        }
        // mboundView12 follows loading; a null loading field gives it false.
        if ((dirtyFlags & 0x610L) != 0L) {
            ViewUtils.setVisible(this.mboundView12, viewModelLoadingGetBoolean);
        }
        // Example: resultVisible true gives mboundView13 true and mboundView14 false; null gives
        // mboundView13 false and mboundView14 true.
        if ((dirtyFlags & 0x608L) != 0L) {
            ViewUtils.setVisible(this.mboundView13, viewModelResultVisibleGetBoolean);
            ViewUtils.setVisible(this.mboundView14, viewModelResultVisibleNotViewModelResultVisibleGet);
        }
        // mboundView14's text and visibility come from separate bits, so either can change without
        // the other.
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelResultTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSourceLangNameGet);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTargetLangNameGet);
        }
        // mboundView7 takes its text from freeTipsText and, under bit 0x1, its visibility from
        // showFreeTips.
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelFreeTipsTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            ViewUtils.setVisible(this.mboundView7, viewModelShowFreeTipsGetBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showFreeTips
        flag 1 (0x2L): viewModel.charCount
        flag 2 (0x4L): viewModel.inputText
        flag 3 (0x8L): viewModel.resultVisible
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.freeTipsText
        flag 6 (0x40L): viewModel.resultText
        flag 7 (0x80L): viewModel.sourceLangName
        flag 8 (0x100L): viewModel.targetLangName
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
