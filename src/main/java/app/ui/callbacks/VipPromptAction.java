package app.ui.callbacks;

import com.dratefen.toolbox.mvvm.ui.WritingUI;
import com.dratefen.toolbox.mvvm.vm.WritingVM;

import app.image.ViewportTracker;
import functional.callback.Action;

/**
 * The writing screen's no-argument callbacks. Kind 0 builds its keyboard tracker (the lazy
 * helper's initializer); kind 1 is what the VIP check runs: the writing request.
 */
public final class VipPromptAction implements Action {
    public final WritingUI ui;
    public final int kind;

    public VipPromptAction(WritingUI ui, int kind) {
        this.ui = ui;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ViewportTracker(ui);
            default:
                ((WritingVM) ui.getViewModel()).submit();
                return kotlin.Unit.INSTANCE;
        }
    }
}
