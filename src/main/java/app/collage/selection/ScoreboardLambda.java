package app.collage.selection;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.Iterator;

import app.util.ToastHelper;
import app.model.HistoryRecord;
import app.image.tools.ScoreboardItemVM;

/**
 * One class held two unrelated one-argument bodies; the collage LazyRow one (kind 0), a Java copy
 * of a composable, is taken out. kind would select the body and decides how first,
 * second and third are cast.
 */
public final class ScoreboardLambda implements uec3.u52a {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the third parameter even though it is the first field; keep call sites in this
     * order.
     */
    public ScoreboardLambda(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            default:
                {
                    // Renames the matching scoreboard record and closes the dialog
                    ScoreboardListVM viewModel = (ScoreboardListVM) first;
                    HistoryRecord record = (HistoryRecord) second;
                    String name = (String) third;
                    ((Long) p1).longValue();
                    Iterator iterator = viewModel.items.iterator();
                    u796.u52a.ՠ(iterator, "iterator(...)");
                    while (iterator.hasNext()) {
                        MultiItemViewModel model = (MultiItemViewModel) iterator.next();
                        // items may hold other view-model types; these are skipped.
                        if (!(model instanceof ScoreboardItemVM)) {
                            continue;
                        }
                        ScoreboardItemVM itemVM = (ScoreboardItemVM) model;
                        // Only the first matching item is retitled and refreshed. If none matches,
                        // no title changes, but the success toast and the dismissal still happen.
                        if (u796.u52a.Ԫ(itemVM.record, record)) {
                            record.setTitle(name);
                            itemVM.update();
                            break;
                        }
                    }
                    ToastHelper.showResource(R.string.text_save_success);
                    viewModel.dismissDialog();
                    return u930.u788_2.INSTANCE;
                }
        }
    }
}
