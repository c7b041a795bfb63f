/*
 * Binds one HomeEntryItemVM to a row made of a container, an icon and two text views, filling in
 * the icon, a click command, two strings and a highlighted flag. setVariable and the onFieldChange
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose inputs changed. The bits are
 * 0x1 highlighted, 0x2 subtitle, 0x4 title, 0x8 the item itself and 0x10 a full refresh.
 */
package com.dratefen.toolbox.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bind.AdapterHolder;
import app.image.tools.HomeEntryItemVM;
import app.player2.MediaHolder;
import app.ui.ViewUtils;

import command.BindingCommand;

public class ItemFunctionBindingImpl extends ItemFunctionBinding  {

    // after-text-changed listeners of the two text views
    public final AdapterHolder titleWatcher = new AdapterHolder(this, 18);
    /**
     * Both watchers are passed as the after-text-changed listener in executeBindings, and they are
     * attached only when the full-refresh bit 0x10 is set.
     */
    public final MediaHolder subtitleWatcher = new MediaHolder(this, 18);
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView valueView;

    public ItemFunctionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings gathers the four tagged views of the layout into an array indexed 0 to 3,
        // which the private constructor unpacks.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemFunctionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Index 1 is the icon and goes to the superclass; index 0 is the container, 2 is titleView
        // and 3 is valueView.
        super(bindingComponent, root, (ImageView) bindings[1]);
        // The tag of each view is cleared once the view has been looked up.
        this.iconView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[3];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x10 is kept. Every mask tested in
                // executeBindings includes 0x10, so every view is rebound and the text watchers
                // are attached.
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
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout; any other id returns false so the caller
        // knows it was not taken.
        if (1 == variableId) {
            item = (HomeEntryItemVM) variable;
            synchronized(this) {
                // Every mask in executeBindings except the watcher-only 0x10 includes 0x8, so a
                // new item makes every field be read again.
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
        // localFieldId is the slot the observable was registered under by updateRegistration in
        // executeBindings: 0 is highlighted, 1 subtitle, 2 title.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighlighted((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHighlighted(ObservableField<Boolean> ItemHighlighted, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id is
        // ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(ObservableField<String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> ItemTitle, int fieldId) {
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
        // Reading and clearing the flags in one locked step means a change made while the views
        // update sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSubtitleGet = null;
        ObservableField<Boolean> itemHighlighted = null;
        ObservableField<String> itemTitle = null;
        ObservableField<String> itemSubtitle = null;
        String itemTitleGet = null;
        boolean itemHighlightedGet = false;
        HomeEntryItemVM item = this.item;
        BindingCommand itemClickCommand = null;
        Drawable itemIcon = null;

        // 0x1f is the union of all five bits, so when nothing is dirty both the reads and the view
        // updates below are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (item != null) {
                        // read item.icon
                        itemIcon = item.icon;
                        // read item.clickCommand
                        itemClickCommand = item.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.highlighted
                        itemHighlighted = item.highlighted;
                    }
                    // Registration follows the item's current field, and it is dropped when the
                    // item or field is null, so a replaced item's changes stop reaching this
                    // binding.
                    updateRegistration(0, itemHighlighted);


                    // read safeUnbox(item.highlighted.get())
                    itemHighlightedGet = ViewDataBinding.safeUnbox(itemHighlighted != null ? itemHighlighted.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.subtitle
                        itemSubtitle = item.subtitle;
                    }
                    updateRegistration(1, itemSubtitle);


                    if (itemSubtitle != null) {
                        // read item.subtitle.get()
                        itemSubtitleGet = itemSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    updateRegistration(2, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
        }
        // Example: after setVariable alone the flags are 0x8, which matches 0x18, 0x19, 0x1a and
        // 0x1c, so icon, click, both texts and visibility are all rebound. A later highlighted
        // change sets only 0x1, so only the 0x19 branch runs.
        if ((dirtyFlags & 0x18L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, itemIcon);
            ViewUtils.onClickThrottled(this.container, itemClickCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The subtitle string is written to titleView here, and the title string is written to
            // valueView further down.
            TextViewBindingAdapter.setText(this.titleView, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The highlighted flag drives titleView's visibility through setInvisible.
            ViewUtils.setInvisible(this.titleView, itemHighlightedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full refresh, so the listeners are attached once per
            // invalidateAll and not on every data change.
            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.valueView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subtitleWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.valueView, itemTitleGet);
        }
    }

}
