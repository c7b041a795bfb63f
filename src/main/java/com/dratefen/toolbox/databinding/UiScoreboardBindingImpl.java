/*
 * Binds a ScoreboardVM to a screen with three ImageViews, a TextView and a RecyclerView. The entry
 * list (an ObservableArrayList) and the title (an ObservableField) are registered as local fields
 * 0 and 1, so their changes set flags 0x1 and 0x2 through onFieldChange. A new view model sets
 * 0x4, and invalidateAll sets 0x8. executeBindings then acts only on the parts whose masks match:
 * the list and item adapter go to RecyclerBinding.bind, four commands go to
 * ViewUtils.onClickCommand, and the title goes into the TextView. The layout manager and the text
 * watcher are set only on a full rebind.
 */
package com.dratefen.toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratefen.toolbox.R;

import binding.adapter.ItemBinding;
import binding.adapter.RecyclerBinding;
import command.BindingCommand;
import app.binding.DataBridge;
import app.ui.ViewUtils;
import util.NullChecks;

public class UiScoreboardBindingImpl extends UiScoreboardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // banner and statusBar are found by id in slots 7 and 8. statusBar gets no field, while
        // banner is wrapped as an included binding in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.statusBar, 8);
    }
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Handed to TextViewBindingAdapter.setTextWatcher for mboundView5, so text changes in that
     * view are reported to it.
     */
    public final DataBridge mboundView5androidTextAttrChanged = new DataBridge(this, 3);

    public UiScoreboardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private UiScoreboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] is null when no banner view was found. banner then stays null, and
        // LayoutBannerSmallBinding.bind is not called.
        super(bindingComponent, root
            , bindings[7] != null ? com.dratefen.toolbox.databinding.LayoutBannerSmallBinding.bind((View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[4]
            );
        // contentLayout arrives from slot 4 through the base constructor. Its binding tag is
        // cleared like those of the other tagged views.
        this.contentLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The field initialiser set every bit; this leaves only 0x8. The masks 0xf, 0xd, 0xc and
        // 0xe all include 0x8, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 3 is taken. 0x4 is ORed in, so pending list or title changes are not lost.
        if (3 == variableId) {
            this.viewModel = (com.dratefen.toolbox.mvvm.vm.ScoreboardVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Ids 0 and 1 match the updateRegistration calls in executeBindings. Unknown ids return
        // false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntries((androidx.databinding.ObservableArrayList) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntries(androidx.databinding.ObservableArrayList ViewModelEntries, int fieldId) {
        // The library reports each list change with field id 0, so every add, remove or replace
        // marks 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Sets 0x2, so the next pass refreshes the title text but not the commands or the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratefen.toolbox.mvvm.vm.ScoreboardVM viewModel = this.viewModel;
        ItemBinding viewModelItemAdapter = null;
        androidx.databinding.ObservableArrayList viewModelEntries = null;
        BindingCommand viewModel薪Command = null;
        BindingCommand viewModelAddEntryCommand = null;
        BindingCommand viewModelEditTitleCommand = null;
        java.lang.String viewModelTitleGet = null;
        BindingCommand viewModelScoreChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers entries, view model and full rebind. For a title-only change (0x2), 0x2 &
            // 0xd is 0, so the list is neither re-read nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ScoreboardVM.itemAdapter
                    viewModelItemAdapter = viewModel.itemAdapter;
                    // read ScoreboardVM.entries
                    viewModelEntries = viewModel.entries;
                }
                // Registers the list as local field 0, replacing an earlier list. A null view
                // model passes null and drops the old registration.
                updateRegistration(0, viewModelEntries);
            }

            // No observable is registered for the commands, so they are read only for a new view
            // model or a full rebind (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read ScoreboardVM.薪Command
                viewModel薪Command = viewModel.薪Command;
                // read ScoreboardVM.addEntryCommand
                viewModelAddEntryCommand = viewModel.addEntryCommand;
                // read ScoreboardVM.editTitleCommand
                viewModelEditTitleCommand = viewModel.editTitleCommand;
                // read ScoreboardVM.scoreChangeCommand
                viewModelScoreChangeCommand = viewModel.scoreChangeCommand;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ScoreboardVM.title
                    viewModelTitle = viewModel.title;
                }
                // Registered as local field 1 in the same way, so later title updates come back
                // through onChangeViewModelTitle.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read ScoreboardVM.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Uses the same mask as the reads, so these calls never receive the null locals of a pass
        // that skipped them. mboundView5 gets the add-entry command in addition to the title text
        // and the watcher.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewUtils.onClickCommand(this.mboundView1, viewModelScoreChangeCommand);
            ViewUtils.onClickCommand(this.mboundView2, viewModel薪Command);
            ViewUtils.onClickCommand(this.mboundView3, viewModelEditTitleCommand);
            ViewUtils.onClickCommand(this.mboundView5, viewModelAddEntryCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: the title is set to a new string, so the flags are 0x2, and 0x2 & 0xe is 2.
            // The text is rewritten while the commands and the list are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind, so the watcher is installed once after construction
            // rather than on every title change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);

            androidx.recyclerview.widget.RecyclerView recyclerView = this.recyclerView;
            NullChecks.checkNotNull(recyclerView, "recyclerView");
            // Set in the full-rebind pass, before RecyclerBinding.bind below, so on the first pass
            // the RecyclerView already has a vertical LinearLayoutManager when the list is bound.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes both the item adapter and the list, which are null when no view model is set.
            // The call repeats on every list change.
            RecyclerBinding.bind(this.recyclerView, viewModelItemAdapter, viewModelEntries);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entries
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
