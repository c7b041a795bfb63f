/*
 * Binds a LinearLayout root and its single TextView through the data-binding runtime, and tracks
 * pending work in the dirtyFlags bit mask. onFieldChange sets bit 1 for observable slot 0,
 * setVariable sets bit 2 for variable id 1, and invalidateAll sets bit 4. executeBindings reads
 * and clears the mask under the lock, then applies only the steps its bits select.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import path.PathBuilderFactory;

import app.player2.MediaHolder;

public class ItemChatSendBindingImpl extends ItemChatSendBinding
{

    /**
     * Watcher given to setTextWatcher; it is attached only while bit 4 (full invalidation) is
     * pending, not on field changes.
     */
    public final MediaHolder textWatcher = new MediaHolder(this, 15);
    public long dirtyFlags = -1L;
    public final TextView textView;

    public ItemChatSendBindingImpl(View view, DataBindingComponent databindingcomponent)
    {
        super(databindingcomponent, view);
        // Two tagged views are expected: index 0 is the root and index 1 is the TextView.
        Object aobj[] = ViewDataBinding.mapBindings(databindingcomponent, view, 2, null, null);
        ((LinearLayout)aobj[0]).setTag(null);
        textView = (TextView)aobj[1];
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long l = 0L;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 7 covers all three bits, so after a field change (l=1) slot 0 is still unregistered
        // and the text reset to null, while the watcher step needs bit 4.
        if ((7L & l) != 0L)
            updateRegistration(0, (Observable)null);
        if ((7L & l) != 0L)
            TextViewBindingAdapter.setText(textView, null);
        if ((l & 4L) != 0L)
            TextViewBindingAdapter.setTextWatcher(textView, null, null, null, textWatcher);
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
            // The id 1 value is passed to checkItem but not stored; only bit 2 is raised before
            // the rebind.
            PathBuilderFactory.checkItem(obj);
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
