package app.collage.selection;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

import java.util.Iterator;
import java.util.List;

import app.util.ToastHelper;
import app.model.HistoryRecord;
import app.image.tools.ScoreboardItemVM;

/**
 * One class holds two unrelated one-argument bodies. kind selects the body and decides how first,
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
            case 0:
                {
                    // Fills a LazyRow with the template items
                    List templates = (List) first;
                    AspectProportion proportion = (AspectProportion) second;
                    uec3.u52a onItemClick = (uec3.u52a) third;
                    LazyListScope scope = (LazyListScope) p1;
                    u796.u52a.ֈ(scope, "$this$LazyRow");
                    DispatchLambda keyLambda = new DispatchLambda(0);
                    // The same templates list backs the count, keys, widths and content, so all
                    // four index the same items. The count is read once here.
                    scope.items(templates.size(), new IndexedOrEventAdapter(0, keyLambda, templates), new ViewWidthAdapter(templates, 0),
                            ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                            new TemplateItemContent(templates, proportion, onItemClick)));
                    return u930.u788_2.INSTANCE;
                }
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
