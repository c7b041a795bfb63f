/*
 * A bottom sheet over DialogSetWritingNumBinding that handles its own clicks. On each click it
 * clears the input's selected state. When the clicked view is not the input field, it also clears
 * that field's focus and calls AppUtils.hideKeyboard on it.
 */
package com.dratefen.toolbox.mvvm.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.databinding.DialogSetWritingNumBinding;
import com.ms.materialdialogs.BottomSheet;

import app.image.AppUtils;

@StabilityInferred(parameters = 0)
public final class SetWriteCountDialog extends BottomSheet<DialogSetWritingNumBinding> implements View.OnClickListener {

    protected SetWriteCountDialog() {
        super(null, 0);
    }
    
    public final Activity getActivity() {
        return null;
    }
    
    @Override
    public final void onClick(View view) {
        DialogSetWritingNumBinding binding = (DialogSetWritingNumBinding)this.binding;
        binding.etInput.setSelected(false);
        // View equality is identity, so only a tap on the exact etInput instance keeps its focus.
        if (!view.equals(binding.etInput)) {
            binding.etInput.clearFocus();
            EditText input = binding.etInput;
            AppUtils.hideKeyboard(input);
        }
        throw null;
    }
}
