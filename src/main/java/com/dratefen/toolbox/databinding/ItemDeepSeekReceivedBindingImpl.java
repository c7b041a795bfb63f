/*
 * Binds a received-message item made of a progress bar, a message text, a status text, an
 * indicator view, a bubble layout and a name label. Observable slots 0 to 4 map to dirty bits 1,
 * 2, 4, 8 and 0x10, variable id 1 raises 0x20, and invalidateAll sets 0x40. executeBindings reads
 * and clears the mask, then re-registers each affected slot. It updates only the views tied to the
 * pending bits. Every slot here is registered with null, so the texts become null and the
 * visibility flags come from unboxing null.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import path.PathBuilderFactory;

import app.ui.ViewUtils;

import app.bind.AdapterHolder;

import app.player2.MediaHolder;

public class ItemDeepSeekReceivedBindingImpl extends ItemDeepSeekReceivedBinding
{

    /**
     * Both watchers are attached only when bit 0x40 (full invalidation) is pending.
     */
    public final AdapterHolder contentWatcher = new AdapterHolder(this, 16);
    public final MediaHolder titleWatcher = new MediaHolder(this, 16);
    public long dirtyFlags = -1L;
    public final LinearLayout bubbleLayout;
    public final TextView messageText;
    public final TextView nameText;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final View indicatorView;

    public ItemDeepSeekReceivedBindingImpl(View view, DataBindingComponent databindingcomponent)
    {
        super(databindingcomponent, view);
        // Seven tagged views are expected: index 0 is the root, and 1 to 6 are the children in the
        // order they are assigned below.
        Object aobj[] = ViewDataBinding.mapBindings(databindingcomponent, view, 7, null, null);
        ((LinearLayout)aobj[0]).setTag(null);
        progressBar = (ProgressBar)aobj[1];
        progressBar.setTag(null);
        messageText = (TextView)aobj[2];
        messageText.setTag(null);
        statusText = (TextView)aobj[3];
        statusText.setTag(null);
        indicatorView = (View)aobj[4];
        indicatorView.setTag(null);
        bubbleLayout = (LinearLayout)aobj[5];
        bubbleLayout.setTag(null);
        nameText = (TextView)aobj[6];
        nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        boolean flag1 = false;
        long l = 0L;
        boolean flag = false;
        boolean flag2 = false;
        boolean flag5 = false;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 0x7f covers every bit. Each inner mask pairs one slot bit with 0x20 and 0x40, so a
        // change to that slot, a new variable or a full rebind re-evaluates it.
        if ((0x7fL & l) != 0L)
        {
            if ((0x61L & l) != 0L)
                updateRegistration(0, (Observable)null);
            if ((0x62L & l) != 0L)
            {
                updateRegistration(1, (Observable)null);
                // safeUnbox of null yields false, so flag2 becomes true and setVisible receives
                // true for the message text.
                if (!safeUnbox((Boolean)null))
                    flag2 = true;
            }
            if ((0x64L & l) != 0L)
            {
                updateRegistration(2, (Observable)null);
                // flag1 is false from the null unbox and flag is its negation, so the progress bar
                // and the status text always get opposite values.
                flag1 = safeUnbox((Boolean)null);
                if (!flag1)
                    flag = true;
            }
            if ((0x68L & l) != 0L)
            {
                updateRegistration(3, (Observable)null);
                // flag5 drives both the indicator and the bubble layout, so the two always receive
                // the same value.
                flag5 = safeUnbox((Boolean)null);
            }
            if ((0x70L & l) != 0L)
                updateRegistration(4, (Observable)null);
        }
        if ((0x64L & l) != 0L)
        {
            ViewUtils.setVisible(progressBar, flag1);
            ViewUtils.setVisible(statusText, flag);
        }
        if ((0x61L & l) != 0L)
            TextViewBindingAdapter.setText(messageText, null);
        if ((0x62L & l) != 0L)
            ViewUtils.setVisible(messageText, flag2);
        // The watchers are attached only on a full invalidation, never on a slot change or a new
        // variable.
        if ((0x40L & l) != 0L)
        {
            TextViewBindingAdapter.setTextWatcher(messageText, null, null, null, contentWatcher);
            TextViewBindingAdapter.setTextWatcher(statusText, null, null, null, titleWatcher);
        }
        if ((0x70L & l) != 0L)
            TextViewBindingAdapter.setText(statusText, null);
        if ((0x68L & l) != 0L)
        {
            ViewUtils.setVisible(indicatorView, flag5);
            ViewUtils.setVisible(bubbleLayout, flag5);
        }
        // The name label's click binding is reapplied with a null command on a variable change or
        // a full rebind.
        if ((l & 0x60L) != 0L)
            ViewUtils.onClickThrottled(nameText, null);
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
            // Assigns rather than ORs, replacing any earlier bits with 0x40; every mask in
            // executeBindings includes 0x40, so all steps still run.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        boolean flag = false;
        // Slot i sets bit 1<<i only for field id 0; for example, slot 3 sets 8. Any other slot or
        // id returns false and requests no rebind.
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
        if (i == 2)
        {
            ObservableField field = (ObservableField)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags = 4L | dirtyFlags;
                    flag = true;
                }
            }
            return flag;
        }
        if (i == 3)
        {
            ObservableField field = (ObservableField)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags = 8L | dirtyFlags;
                    flag = true;
                }
            }
            return flag;
        }
        if (i == 4)
        {
            ObservableField field = (ObservableField)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags = 0x10L | dirtyFlags;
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
            // The id 1 value is passed to checkItem but not kept; only bit 0x20 is raised.
            PathBuilderFactory.checkItem(obj);
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 0x20L;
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
