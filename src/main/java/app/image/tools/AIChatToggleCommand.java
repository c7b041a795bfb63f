/*
 * Flips the chat view model's titleSelected flag, which AIChatSendCommand reads to choose the
 * reasoner; a null value counts as false, so the first toggle from null yields TRUE.
 */
package app.image.tools;

import app.binding.command.VoidCallback;
import app.common.Intrinsics;
import com.dratefen.toolbox.mvvm.vm.AIChatViewModel;

public final class AIChatToggleCommand implements VoidCallback {
    public final AIChatViewModel model;

    public AIChatToggleCommand(AIChatViewModel aIChatViewModel) {
        this.model = aIChatViewModel;
    }

    @Override
    public final void call() {
        AIChatViewModel aIChatViewModel = this.model;
        Boolean boolValueOf = Boolean.valueOf(!Intrinsics.areEqual(aIChatViewModel.titleSelected.get(), Boolean.TRUE));
        aIChatViewModel.titleSelected.set(boolValueOf);
    }
}
