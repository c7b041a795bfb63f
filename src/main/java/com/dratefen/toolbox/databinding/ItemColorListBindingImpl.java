/*
 * Binds a ReplaceColorItemVM to a ConstraintLayout row and its colour ImageView. setVariable
 * stores the item and raises bit 2, onFieldChange raises bit 1 when the item's selected field
 * changes, and invalidateAll sets bit 4. executeBindings reads and clears these bits under the
 * lock. A selection change only re-applies the selected state. A new item or a full invalidation
 * also rebinds the click command and the background built from the item's position value.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.image.tools.ReplaceColorItemVM;

import command.BindingCommand;

import app.ui.ViewUtils;

public class ItemColorListBindingImpl extends ItemColorListBinding
{

    public long dirtyFlags = -1L;
    public final ImageView colorImage;

    public final ConstraintLayout layout;

    public ItemColorListBindingImpl(View view, DataBindingComponent databindingcomponent)
    {
        super(databindingcomponent, view);
        // Two tagged views are expected: index 0 is the root layout and index 1 is the colour
        // image.
        Object aobj[] = ViewDataBinding.mapBindings(databindingcomponent, view, 2, null, null);
        layout = (ConstraintLayout)aobj[0];
        layout.setTag(null);
        colorImage = (ImageView)aobj[1];
        colorImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        ReplaceColorItemVM obj;
        long l = 0L;
        boolean flag;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        obj = colorItem;
        flag = false;
        int i = 0;
        BindingCommand bindingcommand = null;
        // Any pending bit re-reads selected, but mask 6 limits position and command to an item
        // change or full rebind; with l=1 they stay 0 and null and are not applied below.
        if ((7L & l) != 0L)
        {
            if ((l & 6L) != 0L && obj != null)
            {
                i = obj.position;
                bindingcommand = obj.selectCommand;
            } else
            {
                i = 0;
                bindingcommand = null;
            }
            ObservableField selected;
            if (obj != null)
            {
                selected = obj.selected;
            } else
            {
                selected = null;
            }
            // Points slot 0 at the current item's selected field, so its later changes reach
            // onFieldChange; with no item the slot is unregistered.
            updateRegistration(0, selected);
            // A missing field or a null value unboxes to false, which leaves the row unselected.
            flag = safeUnbox(selected != null ? (Boolean)selected.get() : null);
        }
        if ((7L & l) != 0L)
            ViewUtils.setSelected(layout, flag);
        if ((l & 6L) != 0L)
        {
            ViewUtils.onClickThrottled(layout, bindingcommand);
            // The item's position int is passed as a colour value and wrapped in a drawable; with
            // no item it is 0.
            ViewBindingAdapter.setBackground(colorImage, Converters.convertColorToDrawable(i));
        }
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        boolean flag = false;
        if (i != 0)
            return false;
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

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        boolean flag = true;
        if (1 == i)
        {
            colorItem = (ReplaceColorItemVM)obj;
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 2L;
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
