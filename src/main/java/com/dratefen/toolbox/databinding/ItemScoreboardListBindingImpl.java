/*
 * Binds a ScoreboardItemVM to a list row. Its title and count observables feed two TextViews, and
 * its three commands are attached as click handlers to the row, the icon, the info text and the
 * count text. setVariable and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then re-reads and re-registers just
 * the affected fields. Bit meanings: 0x1 titleField, 0x2 countField, 0x4 item replaced, 0x8 full
 * invalidation; the commands are not observed, so they are re-read only on the last two.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bind.AdapterHolder;
import command.BindingCommand;
import app.player2.MediaHolder;
import app.ui.ViewUtils;
import app.image.tools.ScoreboardItemVM;

@SuppressWarnings("unchecked")
public class ItemScoreboardListBindingImpl extends ItemScoreboardListBinding {

    /**
     * Given to the title TextView's setTextWatcher call on a full bind.
     */
    public final AdapterHolder mOldAdapterHolder;
    /**
     * Given to the count TextView's setTextWatcher call on a full bind.
     */
    public final MediaHolder mOldGenericItemAdapterStringAdapterHolder;
    /**
     * Pending-change bits, guarded by synchronized(this); executeBindings resets them to zero.
     */
    public long mDirtyFlags;
    /**
     * Slot 0, the row root, which receives the row command.
     */
    public final LinearLayout mboundView0;
    /**
     * Slot 2, receives the icon command.
     */
    public final ImageView mboundView1;
    /**
     * Slot 3, shows the title.
     */
    public final TextView mboundView2;
    /**
     * Slot 4, receives the info command but no bound text.
     */
    public final TextView mboundView3;

    /**
     * The layout has five tagged views. Slot 1 is the count TextView, which the parent class keeps
     * as count; slots 0, 2, 3 and 4 are kept here.
     */
    public ItemScoreboardListBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }
    private ItemScoreboardListBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindingObjects) {
        super(bindingComponent, root0
            , (TextView) bindingObjects[1]
            );
        this.mOldAdapterHolder = new AdapterHolder(this, 23);
        this.mOldGenericItemAdapterStringAdapterHolder = new MediaHolder(this, 23);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindingObjects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindingObjects[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindingObjects[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindingObjects[4];
        this.mboundView3.setTag(null);
        // count is a bound view too, so its marker tag is cleared like the others even though the
        // field lives in the parent.
        this.count.setTag(null);
        setRootTag(root0);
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
    public final boolean setVariable(int variableId, Object variable)  {
        // 1 is the id of the bound item variable
        switch (variableId) {
            case 1 :
                this.mItem = (ScoreboardItemVM) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
                return onChangeItemTitleField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemCountField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an ObservableField uses for a change of its value, marks the bit and
     * returns true.
     */
    private boolean onChangeItemTitleField(ObservableField<String> itemTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the title handler, marking bit 0x2.
     */
    private boolean onChangeItemCountField(ObservableField<String> itemCountField, int fieldId) {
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
        BindingCommand itemRowCommand = null;
        String itemCountFieldGet = null;
        String itemTitleFieldGet = null;
        ScoreboardItemVM item = mItem;
        ObservableField<String> itemTitleField = null;
        BindingCommand itemIconCommand = null;
        ObservableField<String> itemCountField = null;
        BindingCommand itemInfoCommand = null;

        // Example: a new item gives flags 0x4, which hits 0xd, 0xc and 0xe, so titles, commands
        // and count are all re-read. A count change alone gives 0x2, which hits only 0xe, so only
        // the count text is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (item != null) {
                            // read item.titleField
                            itemTitleField = item.titleField;
                        }
                        updateRegistration(0, itemTitleField);
                        if (itemTitleField != null) {
                            // read item.titleField.get()
                            itemTitleFieldGet = itemTitleField.get();
                        }
                    }
                    // The commands are read without updateRegistration because they are plain
                    // fields. A null item leaves all three null, and the nulls are still passed to
                    // ViewUtils below.
                    if ((dirtyFlags & 0xcL) != 0 && item != null) {
                        // read item.iconCommand
                        itemIconCommand = item.iconCommand;
                        // read item.infoCommand
                        itemInfoCommand = item.infoCommand;
                        // read item.rowCommand
                        itemRowCommand = item.rowCommand;
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (item != null) {
                            // read item.countField
                            itemCountField = item.countField;
                        }
                        updateRegistration(1, itemCountField);
                        if (itemCountField != null) {
                            // read item.countField.get()
                            itemCountFieldGet = itemCountField.get();
                        }
                    }
        }
        // count receives the icon command as well, so tapping the count or the icon runs the same
        // BindingCommand.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.onClickCommand(this.mboundView0, itemRowCommand);
            ViewUtils.onClickCommand(this.mboundView1, itemIconCommand);
            ViewUtils.onClickCommand(this.mboundView3, itemInfoCommand);
            ViewUtils.onClickCommand(this.count, itemIconCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTitleFieldGet);
        }
        // Watchers are installed only on a full bind, meaning after construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldAdapterHolder);
            TextViewBindingAdapter.setTextWatcher(this.count, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldGenericItemAdapterStringAdapterHolder);
        }
        // With no item or no countField the count text is set to null.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.count, itemCountFieldGet);
        }
    }
}
