/*
 * Steps back through BrushMarkVM's text history by one entry, updating currentText and emitting
 * the entry through resultEvent; it is the counterpart of BrushMarkNextAction.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.BrushMarkVM;

import app.binding.command.VoidCallback;
import app.util.Logger;

public final class BrushMarkPrevAction implements VoidCallback {

    public final BrushMarkVM viewModel;

    public BrushMarkPrevAction(BrushMarkVM brushMarkVM) {
        this.viewModel = brushMarkVM;
    }

    @Override
    public final void call() {
        BrushMarkVM brushMarkVM = this.viewModel;
        Logger.logError("curIndex:" + brushMarkVM.curIndex);
        int i = brushMarkVM.curIndex;
        // Index 0 is the oldest entry, so there is no earlier one to show.
        if (i == 0) {
            return;
        }
        int i2 = i - 1;
        brushMarkVM.curIndex = i2;
        String str = (String) brushMarkVM.history.get(i2);
        brushMarkVM.currentText.set(str);
        brushMarkVM.resultEvent.setValue(str);
    }

}
