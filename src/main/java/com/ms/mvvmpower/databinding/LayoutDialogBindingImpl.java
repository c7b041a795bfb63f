/*
 * Binds the dialog layout to a CustomViewModel: seven ObservableFields drive the text and
 * visibility of the input, title, message, confirm and divider views, and two commands drive
 * clicks on the title and message. A 9-bit dirty mask records what changed. Bits 0x1 to 0x40 are
 * the fields in registration order 0 to 6 (edit text, divider hide, title visibility, button
 * label, message visibility, message, title), 0x80 is the view model variable and 0x100 is a full
 * invalidation. setVariable and onFieldChange set bits, and executeBindings takes the mask,
 * re-reads only the affected fields and updates only the views whose mask matches.
 */
package com.ms.mvvmpower.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ms.mvvmpower.R;
import com.ms.mvvmpower.dialog.CustomViewModel;

import app.binding2.BindingIds;

import listener.InverseTextListener;
import listener.TextChangeCallback;

import command.BindingCommand;

import app.ui.ViewUtils;

public class LayoutDialogBindingImpl extends LayoutDialogBinding  {

    /**
     * Only the two panels are mapped by id, to slots 6 and 7. Slots 0 to 5 hold the layout's other
     * bound views, which gives the eight slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentPanel, 6);
        sViewsWithIds.put(R.id.contentPanel, 7);
    }
    /**
     * Text listeners and change callbacks for the four text views, each built with this binding
     * and an index. They are attached as text watchers only during a full-invalidation pass.
     */
    public final InverseTextListener inputViewandroidTextAttrChanged = new InverseTextListener(this, 0);
    public final TextChangeCallback titleViewandroidTextAttrChanged = new TextChangeCallback(this, 0);
    public final InverseTextListener messageViewandroidTextAttrChanged = new InverseTextListener(this, 1);
    public final TextChangeCallback confirmViewandroidTextAttrChanged = new TextChangeCallback(this, 1);
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x100, which
     * on its own still selects every update, because each mask tested in executeBindings includes
     * 0x100.
     */
    public long mDirtyFlags = -1L;
    public final TextView inputView;
    public final View divider;

    public LayoutDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot layout: 0 root layout, 1 confirm view, 2 input view, 3 title view, 4 divider, 5
        // message view, 6 parent panel, 7 content panel.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // The panels are only type-checked
        LinearLayout contentPanel = (LinearLayout) bindings[7];
        LinearLayout parentPanel = (LinearLayout) bindings[6];
        // Each bound view's tag is cleared after mapping, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.inputView = (TextView) bindings[2];
        this.inputView.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.confirmView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only the full-invalidation bit is enough to refresh every view, because
                // every update mask in executeBindings contains 0x100.
                mDirtyFlags = 0x100L;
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
        // Only the viewModel id is accepted. Any other id leaves the state unchanged and returns
        // false, which tells callers the variable does not belong to this layout.
        int viewModelId = BindingIds.viewModel;
        boolean variableSet;
        if (viewModelId == variableId) {
            this.mViewModel = (CustomViewModel) variable;
            synchronized(this) {
                // Bit 0x80 is part of every field mask, so a new view model makes the next pass
                // re-read all seven fields and both click commands, and move each registration to
                // the new model's fields.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(viewModelId);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so 0 to 6
        // stand for edit text, divider hide, title visibility, button label, message visibility,
        // message and title. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelDividerHide((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelTitleVisibility((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPositiveButtonLabel((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelMessageVisibility((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelMessage((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditText(ObservableField ViewModelEditText, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks the field dirty. Returning true lets
        // the base binding schedule a rebind; other property ids return false and cause no rebind.
        // The six handlers below follow the same pattern, each with its own bit.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerHide(ObservableField ViewModelDividerHide, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisibility(ObservableField ViewModelTitleVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveButtonLabel(ObservableField ViewModelPositiveButtonLabel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageVisibility(ObservableField ViewModelMessageVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField ViewModelMessage, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock. A change reported while the views are
        // being updated therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomViewModel viewModel = this.mViewModel;
        String viewModelEditTextGet;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDividerHideGet;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibilityGet;
        String viewModelPositiveButtonLabelGet;
        String viewModelTitleGet;
        String viewModelMessageGet;
        BindingCommand viewModelTitleOnClick;
        BindingCommand viewModelMessageOnClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMessageVisibilityGet;

        // 0x1ff covers all nine bits. When none is set, every value keeps its null or false
        // default and the apply steps below touch no view.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // Each field is read through a view model that may be null. updateRegistration
                // with the same index points the change listener at the current ObservableField,
                // or drops the listener when there is none.
                ObservableField viewModelEditText = viewModel != null ? viewModel.editText : null;
                updateRegistration(0, viewModelEditText);
                viewModelEditTextGet = viewModelEditText != null ? (String) viewModelEditText.get() : null;
            } else {
                viewModelEditTextGet = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField viewModelDividerHide = viewModel != null ? viewModel.dividerHide : null;
                updateRegistration(1, viewModelDividerHide);
                // safeUnbox turns a null Boolean, from a missing view model, field or value, into
                // false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelDividerHideGet = ViewDataBinding.safeUnbox(viewModelDividerHide != null ? (Boolean) viewModelDividerHide.get() : null);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelDividerHideGet = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField viewModelTitleVisibility = viewModel != null ? viewModel.titleVisibility : null;
                updateRegistration(2, viewModelTitleVisibility);
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibilityGet = ViewDataBinding.safeUnbox(viewModelTitleVisibility != null ? (Boolean) viewModelTitleVisibility.get() : null);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibilityGet = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField viewModelPositiveButtonLabel = viewModel != null ? viewModel.positiveButtonLabel : null;
                updateRegistration(3, viewModelPositiveButtonLabel);
                viewModelPositiveButtonLabelGet = viewModelPositiveButtonLabel != null ? (String) viewModelPositiveButtonLabel.get() : null;
            } else {
                viewModelPositiveButtonLabelGet = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField viewModelMessageVisibility = viewModel != null ? viewModel.messageVisibility : null;
                updateRegistration(4, viewModelMessageVisibility);
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageVisibilityGet = ViewDataBinding.safeUnbox(viewModelMessageVisibility != null ? (Boolean) viewModelMessageVisibility.get() : null);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelMessageVisibilityGet = false;
            }
            // The click commands are plain fields rather than observables, so they are re-read
            // only when the view model changes or the whole binding is invalidated, and they stay
            // null when there is no view model.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelTitleOnClick = viewModel.titleOnClick;
                viewModelMessageOnClick = viewModel.messageOnClick;
            } else {
                viewModelTitleOnClick = null;
                viewModelMessageOnClick = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField viewModelMessage = viewModel != null ? viewModel.message : null;
                updateRegistration(5, viewModelMessage);
                viewModelMessageGet = viewModelMessage != null ? (String) viewModelMessage.get() : null;
            } else {
                viewModelMessageGet = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(6, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? (String) viewModelTitle.get() : null;
            } else {
                viewModelTitleGet = null;
            }
        } else {
            viewModelTitleGet = null;
            viewModelEditTextGet = null;
            androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibilityGet = false;
            viewModelPositiveButtonLabelGet = null;
            androidxDatabindingViewDataBindingSafeUnboxViewModelDividerHideGet = false;
            androidxDatabindingViewDataBindingSafeUnboxViewModelMessageVisibilityGet = false;
            viewModelTitleOnClick = null;
            viewModelMessageOnClick = null;
            viewModelMessageGet = null;
        }
        // Views are updated only where their mask matches. For example, a message change reported
        // as localFieldId 5 sets 0x20, which matches only 0x1a0, so only the message text is set
        // again.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.inputView, viewModelEditTextGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Text watchers are attached only on a full invalidation (0x100), that is after
            // construction or invalidateAll, and not on each field change.
            TextViewBindingAdapter.setTextWatcher(this.inputView, null, null, null, inputViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, titleViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.messageView, null, null, null, messageViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmView, null, null, null, confirmViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ViewUtils.setInvisible(this.divider, androidxDatabindingViewDataBindingSafeUnboxViewModelDividerHideGet);
        }
        // Title text and title visibility use separate bits, 0x40 and 0x4, so a change to one does
        // not rewrite the other.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewUtils.setVisible(this.titleView, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibilityGet);
        }
        // Both click commands share the 0x180 mask and are always rebound together.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewUtils.onClickThrottled(this.titleView, viewModelTitleOnClick);
            ViewUtils.onClickThrottled(this.messageView, viewModelMessageOnClick);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The message's visibility flag goes to setInvisible, while the title's visibility
            // flag goes to setVisible.
            ViewUtils.setInvisible(this.messageView, androidxDatabindingViewDataBindingSafeUnboxViewModelMessageVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.confirmView, viewModelPositiveButtonLabelGet);
        }
    }

}
