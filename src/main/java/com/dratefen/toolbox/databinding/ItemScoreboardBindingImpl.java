/*
 * Binds a scoreboard card to a ScoreboardItemViewModel2: colorField becomes the background
 * drawable, nameField the title text and scoreField the detail text, and seven click targets
 * receive the view model's commands. Each observed field has a listener slot and a dirty bit: slot
 * 0 and 0x1 for color, slot 1 and 0x2 for name, slot 2 and 0x4 for score. A new view model sets
 * 0x8 and invalidateAll sets 0x10. These entry points only set bits and request a rebind;
 * executeBindings takes and clears the bits under the lock and updates only the views the set bits
 * require.
 */
package com.dratefen.toolbox.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.image.tools.ScoreAdjustClickListener;
import app.image.tools.ScoreboardItemViewModel2;

import command.BindingCommand;

import app.bind.AdapterHolder;

import app.player2.MediaHolder;

import app.ui.ViewUtils;

public class ItemScoreboardBindingImpl extends ItemScoreboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final View backgroundView;
    @NonNull
    private final ImageView badgeView;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final ImageView detailIconView;
    // listeners
    @Nullable
    private final AdapterHolder mCallback5;
    @Nullable
    private final MediaHolder mCallback6;

    public ItemScoreboardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine views: 0 is the CardView root, 1 backgroundView, 2 iconView, 3 titleView, 4
        // detailView, 5 detailIconView, 6 rightFrame, 7 leftFrame and 8 badgeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemScoreboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7 goes in as leftFrame and index 6 as rightFrame, the reverse of their array
        // order.
        super(bindingComponent, root
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((CardView) bindings[0]).setTag(null);
        this.backgroundView = (View) bindings[1];
        this.backgroundView.setTag(null);
        this.badgeView = (ImageView) bindings[8];
        this.badgeView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        // The superclass constructor has already assigned these four views, so only their tags are
        // cleared here.
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.titleView.setTag(null);
        this.detailIconView = (ImageView) bindings[5];
        this.detailIconView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Both listeners are built once with id 21 and are passed to the title and detail text
        // watchers when bit 0x10 is set.
        mCallback5 = new AdapterHolder(this, 21);
        mCallback6 = new MediaHolder(this, 21);
        // Called after every view field is set, because the pass it schedules touches all of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so one full pass rebinds all views and installs
                // both watchers.
                mDirtyFlags = 0x10L;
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
        if (1 == variableId) {
            this.viewModel = (ScoreboardItemViewModel2) variable;
            synchronized(this) {
                // 0x8 matches 0x18, 0x19, 0x1a and 0x1c, so a new view model re-reads every field
                // and command. The watchers, which need 0x10, are left as they are.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot indexes given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColorFieldObservableField((ObservableField<ColorDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModelNameFieldObservableField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelScoreFieldObservableField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColorFieldObservableField(ObservableField<ColorDrawable> ViewModelColorFieldObservableField, int fieldId) {
        // Only whole-value change id 0 marks the bit and schedules a rebind; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFieldObservableField(ObservableField<String> ViewModelNameFieldObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreFieldObservableField(ObservableField<String> ViewModelScoreFieldObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside the lock so that a change during the pass sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreboardItemViewModel2 viewModel = this.viewModel;
        String viewModelScoreFieldObservableFieldGet = null;
        BindingCommand viewModelEditCommand = null;
        ScoreAdjustClickListener viewModelDeleteCommand = null;
        String viewModelNameFieldObservableFieldGet = null;
        ScoreAdjustClickListener viewModelSelectCommand = null;
        ColorDrawable viewModelColorFieldObservableFieldGet = null;
        BindingCommand viewModelMoveCommand = null;
        BindingCommand viewModelShareCommand = null;
        ObservableField<ColorDrawable> viewModelColorFieldObservableField = null;
        ObservableField<String> viewModelScoreFieldObservableField = null;
        ObservableField<String> viewModelNameFieldObservableField = null;

        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 means the color field changed, the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorField
                        viewModelColorFieldObservableField = viewModel.colorField;
                    }
                    // Points slot 0 at the current colorField; null drops the listener on a
                    // replaced view model's field.
                    updateRegistration(0, viewModelColorFieldObservableField);


                    if (viewModelColorFieldObservableField != null) {
                        // read viewModel.colorField.get()
                        viewModelColorFieldObservableFieldGet = viewModelColorFieldObservableField.get();
                    }
            }
            // The five commands are plain fields read only on 0x18. A command swapped inside the
            // same view model takes effect only after the view model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editCommand
                        viewModelEditCommand = viewModel.editCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                        // read viewModel.moveCommand
                        viewModelMoveCommand = viewModel.moveCommand;
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                    }
            }
            // Example: scoreField.set("12") leaves dirtyFlags at 0x4. Since 0x4 & 0x1c is nonzero
            // but 0x4 & 0x19, 0x18 and 0x1a are all 0, only detailView's text changes.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreField
                        viewModelScoreFieldObservableField = viewModel.scoreField;
                    }
                    updateRegistration(2, viewModelScoreFieldObservableField);


                    if (viewModelScoreFieldObservableField != null) {
                        // read viewModel.scoreField.get()
                        viewModelScoreFieldObservableFieldGet = viewModelScoreFieldObservableField.get();
                    }
            }
            // 0x1a means the name field changed, the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameField
                        viewModelNameFieldObservableField = viewModel.nameField;
                    }
                    updateRegistration(1, viewModelNameFieldObservableField);


                    if (viewModelNameFieldObservableField != null) {
                        // read viewModel.nameField.get()
                        viewModelNameFieldObservableFieldGet = viewModelNameFieldObservableField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The select and delete listeners are set directly with setOnClickListener rather than
            // through ViewUtils.onClickThrottled; a null view model passes null listeners.
            this.leftFrame.setOnClickListener(viewModelSelectCommand);
            this.rightFrame.setOnClickListener(viewModelDeleteCommand);
            // editCommand is attached to both iconView and titleView, and moveCommand to both
            // detailIconView and detailView.
            ViewUtils.onClickThrottled(this.iconView, viewModelEditCommand);
            ViewUtils.onClickThrottled(this.detailIconView, viewModelMoveCommand);
            ViewUtils.onClickThrottled(this.badgeView, viewModelShareCommand);
            ViewUtils.onClickThrottled(this.titleView, viewModelEditCommand);
            ViewUtils.onClickThrottled(this.detailView, viewModelMoveCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null field or value passes a null background drawable.
            ViewBindingAdapter.setBackground(this.backgroundView, viewModelColorFieldObservableFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelNameFieldObservableFieldGet);
        }
        // Only the constructor or an explicit invalidateAll sets bit 0x10, so the watchers are
        // installed there and never on a view-model swap.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.detailView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCallback6);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // detailView shows scoreField, while titleView shows nameField.
            TextViewBindingAdapter.setText(this.detailView, viewModelScoreFieldObservableFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colorField
        flag 1 (0x2L): viewModel.nameField
        flag 2 (0x4L): viewModel.scoreField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
