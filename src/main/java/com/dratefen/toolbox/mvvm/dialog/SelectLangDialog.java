/*
 * Declares a bottom sheet typed to DialogSelectLangBinding, with a protected constructor that
 * passes null and 0 to the base.
 */
package com.dratefen.toolbox.mvvm.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.databinding.DialogSelectLangBinding;
import com.ms.materialdialogs.BottomSheet;

@StabilityInferred(parameters = 0)
public final class SelectLangDialog extends BottomSheet<DialogSelectLangBinding> {
    
    protected SelectLangDialog() {
        super(null, 0);
    }
}
