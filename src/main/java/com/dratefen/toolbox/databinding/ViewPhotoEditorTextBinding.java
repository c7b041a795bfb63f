/*
 * ViewBinding whose getRoot returns null; it holds no views and no state.
 */
package com.dratefen.toolbox.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewPhotoEditorTextBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
