/*
 * Binds an ImageFilterItemVM to a filter row. A FrameLayout container shows the selection and
 * handles clicks, and a label TextView shows the item's name. Bits 1 and 2 come from changes to
 * the name and selected fields (slots 0 and 1), bit 4 from setVariable and bit 8 from
 * invalidateAll. executeBindings reads and clears the mask and re-reads only the fields whose
 * slot, item or full bits are pending. Each view update runs under the same mask its value was
 * computed with.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.tools.ImageFilterItemVM;

import command.BindingCommand;

import app.ui.ViewUtils;

import app.bind.AdapterHolder;

public class ItemFilterListBindingImpl extends ItemFilterListBinding
{

    /**
     * The label watcher is attached only under bit 8, on a full invalidation.
     */
    public final AdapterHolder textWatcher = new AdapterHolder(this, 17);
    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView labelText;

    public ItemFilterListBindingImpl(View view, DataBindingComponent databindingcomponent)
    {
        super(databindingcomponent, view);
        // Three tagged views are expected: the root at 0, the container at 1 and the label at 2.
        Object aobj[] = ViewDataBinding.mapBindings(databindingcomponent, view, 3, null, null);
        ((FrameLayout)aobj[0]).setTag(null);
        container = (FrameLayout)aobj[1];
        container.setTag(null);
        labelText = (TextView)aobj[2];
        labelText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        ImageFilterItemVM imagefilteritemvm;
        long l = 0L;
        boolean flag;
        BindingCommand bindingcommand;
        String s;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        imagefilteritemvm = item;
        flag = false;
        // 0xf matches any pending bit. The sub-masks add bits 4 and 8 to one slot bit, so l=2
        // (selected changed) re-reads only selected and leaves the name and the command untouched.
        if ((0xfL & l) != 0L)
        {
            bindingcommand = null;
            s = null;
            // The command is read only on an item change or full invalidation, and stays null when
            // there is no item.
            if ((l & 0xcL) != 0L && imagefilteritemvm != null)
                bindingcommand = imagefilteritemvm.clickCommand;
            if ((l & 0xdL) != 0L)
            {
                ObservableField name;
                if (imagefilteritemvm != null)
                    name = imagefilteritemvm.name;
                else
                    name = null;
                // Points slot 0 at the current item's name field so its changes raise bit 1; with
                // a null item the slot is unregistered and the label text becomes null.
                updateRegistration(0, name);
                if (name != null)
                    s = (String)name.get();
                else
                    s = null;
            }
            if ((l & 0xeL) != 0L)
            {
                ObservableField selected;
                if (imagefilteritemvm != null)
                    selected = imagefilteritemvm.selected;
                else
                    selected = null;
                updateRegistration(1, selected);
                // A missing field or a null value unboxes to false, so the container is shown
                // unselected.
                flag = safeUnbox(selected != null ? (Boolean)selected.get() : null);
            }
        } else
        {
            // With no bit pending, none of the view updates below run, so these nulls are never
            // applied.
            s = null;
            bindingcommand = null;
        }
        if ((l & 0xeL) != 0L)
            ViewUtils.setSelected(container, flag);
        if ((l & 0xcL) != 0L)
            ViewUtils.onClickThrottled(container, bindingcommand);
        if ((l & 0xdL) != 0L)
            TextViewBindingAdapter.setText(labelText, s);
        if ((l & 8L) != 0L)
            TextViewBindingAdapter.setTextWatcher(labelText, null, null, null, textWatcher);
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Replaces the mask with 8, which every sub-mask includes, so every view is refreshed
            // and the watcher is attached.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        boolean flag = false;
        // Slot 0 (name) raises bit 1 and slot 1 (selected) raises bit 2, only for field id 0;
        // anything else returns false.
        if (i == 0)
        {
            ObservableField field = (ObservableField)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags = 1L | dirtyFlags;
                    flag = true;
                }
            }
            return flag;
        }
        if (i == 1)
        {
            ObservableField field = (ObservableField)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags = 2L | dirtyFlags;
                    flag = true;
                }
            }
            return flag;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        boolean flag = true;
        if (1 == i)
        {
            // Raising bit 4 reaches every sub-mask except the watcher's, so the command, name and
            // selection are re-read from the new item.
            item = (ImageFilterItemVM)obj;
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else
        {
            flag = false;
        }
        return flag;
    }
}
