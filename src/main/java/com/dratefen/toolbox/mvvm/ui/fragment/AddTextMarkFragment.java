/*
 * Screen for adding a text watermark. It observes MarkViewModel.markEvent through a
 * TextMarkActions handler with code 0, and it opens an input dialog whose result goes to a second
 * TextMarkActions handler with code 1. The textEditor and markText fields hold the text state that
 * these handlers work on.
 */
package com.dratefen.toolbox.mvvm.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.FragmentAddTextMarkBinding;
import com.dratefen.toolbox.mvvm.vm.MarkViewModel;
import com.ms.mvvmpower.base.BaseFragment;

import app.markfragment.TextMarkActions;

import app.listener.DialogHelper;

import contract.TextMarkUi;

import app.model.MarkInfo;

import app.ui.callbacks.LiveDataObserver;

@StabilityInferred(parameters = 0)
public final class AddTextMarkFragment extends BaseFragment<FragmentAddTextMarkBinding, MarkViewModel> {
    public static final int $stable = 8;
    public TextMarkUi textDialog;
    public MarkInfo textEditor = new MarkInfo();
    /**
     * Starts as an empty string rather than null.
     */
    public String markText = "";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_add_text_mark;
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void initViewObservable() {
        ((MarkViewModel) getViewModel()).markEvent.observe(this, new LiveDataObserver(new TextMarkActions(this, 0), 3));
    }

    /**
     * When isNewText is true, the input dialog opens empty; otherwise it is prefilled with the
     * current textEditor text.
     */
    public final void showEditDialog(boolean isNewText) {
        FragmentActivity requireActivity = requireActivity();
        String currentText = isNewText ? "" : this.textEditor.getText();
        // The code 1 handler receives the dialog's input, while the code 0 instance set up in
        // initViewObservable handles view-model events.
        DialogHelper.showInputDialog(requireActivity, new TextMarkActions(this, 1), currentText, null, 24).show();
    }
}
