/*
 * Binds a HomeItemVM's title field to a single TextView inside a LinearLayout root. onFieldChange
 * raises bit 1 on a title change, setVariable raises bit 2 for a new item, and invalidateAll sets
 * bit 4. executeBindings reads and clears them under the lock. Any of these bits re-reads and sets
 * the title, but the text watcher is attached only under bit 4.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.tools.HomeItemVM;

import app.player2.MediaHolder;

public class ItemFuncTitleBindingImpl extends ItemFuncTitleBinding
{

    public final MediaHolder textWatcher = new MediaHolder(this, 17);
    public long dirtyFlags = -1L;
    public final TextView titleText;

    public ItemFuncTitleBindingImpl(View view, DataBindingComponent databindingcomponent)
    {
        super(databindingcomponent, view);
        // Two tagged views are expected: the root at 0 and the title TextView at 1.
        Object aobj[] = ViewDataBinding.mapBindings(databindingcomponent, view, 2, null, null);
        ((LinearLayout)aobj[0]).setTag(null);
        titleText = (TextView)aobj[1];
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        HomeItemVM homeitemvm;
        long l = 0L;
        String s;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        homeitemvm = item;
        s = null;
        if ((7L & l) != 0L)
        {
            ObservableField title;
            if (homeitemvm != null)
                title = homeitemvm.title;
            else
                title = null;
            // Moves slot 0 to the current item's title so its changes raise bit 1; with a null
            // item the slot is unregistered and the text becomes null.
            updateRegistration(0, title);
            if (title != null)
                s = (String)title.get();
        }
        if ((7L & l) != 0L)
            TextViewBindingAdapter.setText(titleText, s);
        if ((l & 4L) != 0L)
            TextViewBindingAdapter.setTextWatcher(titleText, null, null, null, textWatcher);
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
            // Replaces any pending bits with 4, which mask 7 also covers, so the title is re-read
            // and the watcher attached.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        boolean flag = false;
        // Only slot 0 with field id 0 marks the binding dirty; anything else returns false, so no
        // rebind follows.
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
            // Bit 2 falls inside mask 7, so the next pass re-registers slot 0 to the new item's
            // title.
            item = (HomeItemVM)obj;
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
