/*
 * Observer for the list of marked image paths. The first path is added to the view model's path
 * list and becomes its text. Each later path at index i is added to the history of the item at
 * index i-1 in imageItems, and items of other types are skipped. Then, if closeAfterSave is false,
 * the pick event fires. Otherwise the run count goes up, pending cached items are cleared, the
 * save-success screen opens and the view model finishes.
 */
package app.image.tools;

import app.image.AppPrefs;
import app.image.MediaActions;
import app.net.api.ItemCache;
import app.net.callback.BaseObserver;
import com.dratefen.toolbox.mvvm.vm.MarkTextViewModel;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.ArrayList;
import java.util.List;

public final class MarkTextLoadObserver extends BaseObserver {
    public final boolean closeAfterSave;
    public final MarkTextViewModel viewModel;

    public MarkTextLoadObserver(MarkTextViewModel markTextViewModel, boolean z) {
        this.viewModel = markTextViewModel;
        this.closeAfterSave = z;
    }

    @Override
    public final void showErrorMessage(String str) {
        super.showErrorMessage(str);
        this.viewModel.dismissDialog();
    }

    @Override
    public final void onData(Object obj) {
        List result = (List) obj;
        u796.u52a.ֈ(result, "result");
        int size = result.size();
        for (int i = 0; i < size; i++) {
            ArrayList arrayList = this.viewModel.pathList;
            if (i == 0) {
                arrayList.add(result.get(i));
            } else {
                MultiItemViewModel itemViewModel = (MultiItemViewModel) this.viewModel.imageItems.get(i - 1);
                if (itemViewModel instanceof MarkTextItemViewModel) {
                    MarkTextItemViewModel textItem = (MarkTextItemViewModel) itemViewModel;
                    textItem.history.add(result.get(i));
                }
            }
        }
        // The result must be non-empty, since get(0) throws on an empty list.
        this.viewModel.text.set(result.get(0));
        if (!this.closeAfterSave) {
            this.viewModel.pickEvent.call();
            return;
        }
        AppPrefs.incrementRunCount();
        ItemCache.INSTANCE.getClass();
        ItemCache.pendingItems.clear();
        MediaActions.openSaveSuccess$default(this.viewModel, true, null, 12);
        this.viewModel.finish();
    }
}
