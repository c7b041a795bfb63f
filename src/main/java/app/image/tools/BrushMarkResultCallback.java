/*
 * Observer for brush-mark requests whose mode picks the handling. Mode 0 stores a new result text
 * in BrushMarkVM's undo history; any other mode counts a run and opens the save-success screen.
 * Results reach handleResult through onData as strings, and errors go to showErrorMessage, which
 * in mode 0 also closes the wait dialog.
 */
package app.image.tools;

import com.dratefen.toolbox.mvvm.vm.BrushMarkVM;

import java.util.ArrayList;
import java.util.Iterator;

import app.collect.ImageUtils;
import app.common.Intrinsics;
import app.image.AppPrefs;
import app.image.MediaActions;
import app.net.callback.BaseObserver;

public final class BrushMarkResultCallback extends BaseObserver {

    public final int mode;
    public final BrushMarkVM viewModel;

    public BrushMarkResultCallback(BrushMarkVM brushMarkVM, int i) {
        this.mode = i;
        this.viewModel = brushMarkVM;
    }

    /**
     * Both branches do the same cast and call, because handleResult itself switches on mode.
     */
    @Override
    public final void onData(Object obj) {
        switch (this.mode) {
            case 0:
                handleResult((String) obj);
                break;
            default:
                handleResult((String) obj);
                break;
        }
    }

    public final void handleResult(String str) {
        int i = this.mode;
        BrushMarkVM brushMarkVM = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "result");
                brushMarkVM.dismissDialog();
                brushMarkVM.currentText.set(str);
                int i2 = brushMarkVM.curIndex;
                ArrayList arrayList = brushMarkVM.history;
                // If the user has stepped back with BrushMarkPrevAction, entries newer than
                // curIndex are discarded so the new result replaces that redo branch. For example,
                // history [a, b, c] with curIndex 0 and result d becomes [a, d] with curIndex 1.
                if (i2 != arrayList.size() - 1) {
                    // drop the entries after the current index before appending
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    int i3 = 0;
                    while (it.hasNext()) {
                        String str2 = (String) it.next();
                        int i4 = i3 + 1;
                        // Guards the position counter against int overflow before it is compared
                        // with curIndex.
                        if (i3 < 0) {
                            ImageUtils.throwIndexOverflow();
                            throw null;
                        }
                        if (i3 <= brushMarkVM.curIndex) {
                            arrayList2.add(str2);
                        }
                        i3 = i4;
                    }
                    arrayList.clear();
                    arrayList.addAll(arrayList2);
                }
                arrayList.add(str);
                // The new entry is always current, so BrushMarkNextAction has nothing to step to
                // until the user goes back.
                brushMarkVM.curIndex = arrayList.size() - 1;
                brushMarkVM.resultEvent.setValue(str);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "result");
                // Save path: bumps the stored run count, opens the success screen with the saved
                // result string, then refreshes the view model.
                AppPrefs.incrementRunCount();
                MediaActions.openSaveSuccess$default(brushMarkVM, false, str, 4);
                brushMarkVM.refresh();
                break;
        }
    }

    @Override
    public final void showErrorMessage(String str) {
        switch (this.mode) {
            case 0:
                // Mode 0 dismisses the wait dialog after the base class reports the error; other
                // modes only report it.
                super.showErrorMessage(str);
                this.viewModel.dismissDialog();
                return;
            default:
                super.showErrorMessage(str);
                return;
        }
    }
}
