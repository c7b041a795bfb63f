/*
 * Steps forward through BrushMarkVM's text history, showing the next entry and publishing it
 * through resultEvent. It shares curIndex and history with BrushMarkPrevAction and
 * BrushMarkResultCallback.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.BrushMarkVM;

import java.util.ArrayList;

import app.binding.command.VoidCallback;
import app.util.Logger;

public final class BrushMarkNextAction implements VoidCallback {

    public final BrushMarkVM viewModel;

    public BrushMarkNextAction(BrushMarkVM brushMarkVM) {
        this.viewModel = brushMarkVM;
    }

    @Override
    public final void call() {
        BrushMarkVM brushMarkVM = this.viewModel;
        Logger.logError("curIndex:" + brushMarkVM.curIndex);
        int i = brushMarkVM.curIndex;
        ArrayList arrayList = brushMarkVM.history;
        // At the last entry there is nothing to redo: with 3 entries, curIndex 2 returns here
        // while curIndex 1 moves to 2.
        if (i == arrayList.size() - 1) {
            return;
        }
        int i2 = brushMarkVM.curIndex + 1;
        brushMarkVM.curIndex = i2;
        String str = (String) arrayList.get(i2);
        brushMarkVM.currentText.set(str);
        brushMarkVM.resultEvent.setValue(str);
    }

}
