/*
 * Binds a ScreenshotItemViewModel to a swipeable history row. The item's image path is loaded into
 * an ImageView, its title goes into a TextView, and its open and delete commands become throttled
 * click handlers. Changes only set bits in mDirtyFlags and request a rebind: 0x1 imagePath, 0x2
 * title, 0x4 item replaced, 0x8 full invalidation. executeBindings takes and clears those bits
 * under the lock and touches only the views whose inputs may have changed.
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

import com.dratefen.toolbox.mvvm.view.SwipeMenuLayout;

import app.bind.AdapterHolder;
import command.BindingCommand;
import app.ui.ImageLoader;
import app.ui.ViewUtils;
import app.image.tools.ScreenshotItemViewModel;

@SuppressWarnings("unchecked")
public class ItemScreenshotsHistroyBindingImpl extends ItemScreenshotsHistroyBinding {

    /**
     * Given to the title TextView's setTextWatcher call on a full bind.
     */
    public final AdapterHolder mOldAdapterHolder;
    /**
     * Pending-change bits, guarded by synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * This is slot 1 of bindingObjects, not slot 0. Slot 0 is the SwipeMenuLayout root, whose tag
     * is only cleared.
     */
    public final LinearLayout mboundView0;
    /**
     * Slot 2, the target of ImageLoader.loadImage.
     */
    public final ImageView mboundView2;
    /**
     * Slot 3, shows the title.
     */
    public final TextView mboundView3;
    /**
     * Slot 4, receives the delete command.
     */
    public final TextView mboundView4;

    /**
     * Five tagged views: the swipe root, the content row, the image, the title and the delete
     * view.
     */
    public ItemScreenshotsHistroyBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }
    private ItemScreenshotsHistroyBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindingObjects) {
        super(bindingComponent, root0
            );
        this.mOldAdapterHolder = new AdapterHolder(this, 24);
        this.mDirtyFlags = -1L;
        ((SwipeMenuLayout) bindingObjects[0]).setTag(null);
        this.mboundView0 = (LinearLayout) bindingObjects[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindingObjects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindingObjects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindingObjects[4];
        this.mboundView4.setTag(null);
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
                this.mItem = (ScreenshotItemViewModel) variable;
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
                return onChangeItemImagePath((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an ObservableField reports when its value is set, counts as a
     * change.
     */
    private boolean onChangeItemImagePath(ObservableField<String> itemImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the image path handler, marking bit 0x2.
     */
    private boolean onChangeItemTitle(ObservableField<String> itemTitle, int fieldId) {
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
        BindingCommand itemOpenCommand = null;
        BindingCommand itemDeleteCommand = null;
        ObservableField<String> itemImagePath = null;
        String itemImagePathGet = null;
        ScreenshotItemViewModel item = mItem;
        String itemTitleGet = null;
        ObservableField<String> itemTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
                    // The open and delete commands are not registered for changes, so they are
                    // re-read only for a new item (0x4) or a full bind (0x8). A null item leaves
                    // both null.
                    if ((dirtyFlags & 0xcL) != 0 && item != null) {
                        // read item.openCommand
                        itemOpenCommand = item.openCommand;
                        // read item.deleteCommand
                        itemDeleteCommand = item.deleteCommand;
                    }
                    // Example: a new image path gives flags 0x1. Then 0x1 & 0xd is non-zero but
                    // 0x1 & 0xc and 0x1 & 0xe are zero, so only the image is reloaded.
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (item != null) {
                            // read item.imagePath
                            itemImagePath = item.imagePath;
                        }
                        // Registering null when there is no item drops the listener from the
                        // previous item's field.
                        updateRegistration(0, itemImagePath);
                        if (itemImagePath != null) {
                            // read item.imagePath.get()
                            itemImagePathGet = itemImagePath.get();
                        }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (item != null) {
                            // read item.title
                            itemTitle = item.title;
                        }
                        updateRegistration(1, itemTitle);
                        if (itemTitle != null) {
                            // read item.title.get()
                            itemTitleGet = itemTitle.get();
                        }
                    }
        }
        // The open command goes on the content row and the delete command on mboundView4. Both are
        // set again only when the item is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.onClickThrottled(this.mboundView0, itemOpenCommand);
            ViewUtils.onClickThrottled(this.mboundView4, itemDeleteCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing item or field passes a null path. The 0 and false arguments are fixed for
            // every call.
            ImageLoader.loadImage(this.mboundView2, itemImagePathGet, 0, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemTitleGet);
        }
        // This runs only on a full bind, so ordinary changes leave the title watcher in place.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mOldAdapterHolder);
        }
    }
}
