/*
 * Implements ViewBinding with no fields; getRoot returns null, so no view is available to attach.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemDragImageLocalBinding
    implements ViewBinding
{

    @Override
    public final View getRoot()
    {
        return null;
    }

}
