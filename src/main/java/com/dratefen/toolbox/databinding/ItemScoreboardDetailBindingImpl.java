/*
 * Keeps a card row's colour view, name text and score text in step with a ScoreboardItemViewModel
 * through Android data binding. A change arrives in one of two ways: a new view model through
 * setVariable, or a change in one of its three observable fields through onFieldChange. Either way
 * the code only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads only the fields whose bits are set,
 * re-registers their listeners and pushes the values into the views. Bit meanings: 0x1 name, 0x2
 * score, 0x4 color, 0x8 view model replaced, 0x10 full invalidation.
 */
package com.dratefen.toolbox.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.bind.AdapterHolder;
import app.player2.MediaHolder;
import app.image.tools.ScoreboardItemViewModel;

/**
 * Needed because onFieldChange casts a plain Object to ObservableField<String> and
 * ObservableField<ColorDrawable>.
 */
@SuppressWarnings("unchecked")
public class ItemScoreboardDetailBindingImpl extends ItemScoreboardDetailBinding {

    /**
     * Passed as the last argument of the name TextView's setTextWatcher call, and only on a full
     * bind.
     */
    public final AdapterHolder mOldAdapterHolder;
    /**
     * Passed the same way to the score TextView's setTextWatcher call.
     */
    public final MediaHolder mOldGenericItemAdapterStringAdapterHolder;
    /**
     * Bits of pending changes, read and written only inside synchronized(this); zero means nothing
     * is waiting for executeBindings.
     */
    public long mDirtyFlags;
    /**
     * Slot 1 of the mapped views; it takes the view model's colour as its background.
     */
    public final View mboundView1;
    /**
     * Slot 2, shows the name.
     */
    public final TextView mboundView2;
    /**
     * Slot 3, shows the score.
     */
    public final TextView mboundView3;

    /**
     * mapBindings gathers the layout's tagged views into a four-slot array: card root, colour
     * view, name text and score text. The private constructor unpacks that array by index.
     */
    public ItemScoreboardDetailBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }
    /**
     * Clearing each view's tag removes the binding markers left in the layout, and setRootTag then
     * ties the root to this binding. The last step, invalidateAll, replaces the -1 start value
     * with the full-rebind bit, so the first pass binds every view and installs the text watchers.
     */
    private ItemScoreboardDetailBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindingObjects) {
        super(bindingComponent, root0);
        this.mOldAdapterHolder = new AdapterHolder(this, 22);
        this.mOldGenericItemAdapterStringAdapterHolder = new MediaHolder(this, 22);
        this.mDirtyFlags = -1L;
        ((CardView) bindingObjects[0]).setTag(null);
        this.mboundView1 = (View) bindingObjects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindingObjects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindingObjects[3];
        this.mboundView3.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        // 1 is the id of the bound view model variable
        switch (variableId) {
            case 1 :
                this.viewModel = (ScoreboardItemViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelColor((ObservableField<ColorDrawable>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a change of its own value with field id 0. Any other id is
     * ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the name handler, marking bit 0x2.
     */
    private boolean onChangeViewModelScore(ObservableField<String> viewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the name handler, marking bit 0x4.
     */
    private boolean onChangeViewModelColor(ObservableField<ColorDrawable> viewModelColor, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelScore = null;
        String viewModelName = null;
        ScoreboardItemViewModel viewModel = this.viewModel;
        ColorDrawable viewModelColor = null;
        ObservableField<String> viewModelName1 = null;
        ObservableField<String> viewModelScore1 = null;
        ObservableField<ColorDrawable> viewModelColor1 = null;

        // 0x1f is all five bits. Each inner mask is that field's bit plus 0x8 and 0x10, so a new
        // view model or a full invalidation re-reads every field. Example: only the score changed,
        // so flags are 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are zero, and only the score block
        // runs.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName1 = viewModel.name;
                    }
                    // This runs even when the view model is null. Registering null in slot 0 drops
                    // the listener on the previous object's name field, so that object no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelName1);
                    // With no view model or no field, the name stays null, and null is what the
                    // TextView receives.
                    if (viewModelName1 != null) {
                        // read viewModel.name.get()
                        viewModelName = viewModelName1.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore1 = viewModel.score;
                    }
                    updateRegistration(1, viewModelScore1);
                    if (viewModelScore1 != null) {
                        // read viewModel.score.get()
                        viewModelScore = viewModelScore1.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor1 = viewModel.color;
                    }
                    updateRegistration(2, viewModelColor1);
                    if (viewModelColor1 != null) {
                        // read viewModel.color.get()
                        viewModelColor = viewModelColor1.get();
                    }
                }
        }
        // Each view is written under the same mask its value was read under, so it is only touched
        // when its source could have changed. A null view model passes a null drawable here.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        // This runs only when bit 0x10 is set, which happens after construction or invalidateAll.
        // Field and view-model changes leave the installed watchers as they are.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldAdapterHolder);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldGenericItemAdapterStringAdapterHolder);
        }
        // Example: a new view model gives flags 0x8, and 0x8 & 0x1a is non-zero, so the score text
        // is refreshed along with the name and colour.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelScore);
        }
    }
}
