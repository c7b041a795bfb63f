/*
 * Runs one of two scoreboard network calls, chosen by the type given at construction, and casts
 * the target to the view model that type expects. Type 0 fetches a page of scoreboards, and type 1
 * saves the current board as a HistoryRecord.
 */
package u2bb;

import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;
import com.ms.mvvmpower.base.MultiItemViewModel;
import app.data.model.ScoreEntity;
import app.image.tools.ScoreboardItemViewModel2;
import app.model.HistoryRecord;
import app.network.RequestHelper;
import app.util.PreferencesStore;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ScoreboardCallable implements uec3.u37f {

    /**
     * Selects the branch of invoke. The target must be a ScoreboardListVM for 0 and a ScoreboardVM
     * for 1, or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = target;
        switch (i) {
            case 0:
                ScoreboardListVM vm = (ScoreboardListVM) obj;
                // Page size is fixed at 30; the page index comes from the list view model.
                return RequestHelper.getApiService().fetchScoreboards(vm.pageIndex, 30);
            case 1:
                ScoreboardVM vm2 = (ScoreboardVM) obj;
                HistoryRecord vo = new HistoryRecord();
                // The saved id is stored as a string: "42" gives id 42, while a missing or empty
                // value leaves id at 0 and the record's id unset. A non-numeric value makes
                // parseLong throw NumberFormatException.
                String time = PreferencesStore.getString("scoreboard_change_save_id");
                long id = 0L;
                if (time != null && !StringUtils.isNullOrEmpty(time)) {
                    id = Long.parseLong(time);
                }
                if (id != 0) {
                    vo.setId(id);
                }
                String showTitle = vm2.currentTitle;
                vo.setTitle(StringUtils.isNotBlank(showTitle) ? showTitle : "");
                ArrayList<ScoreEntity> result = new ArrayList<>();

                Iterator iterator = vm2.entries.iterator();
                u796.u52a.ՠ(iterator, "iterator(...)");
                while (iterator.hasNext()) {
                    MultiItemViewModel next = (MultiItemViewModel) iterator.next();
                    // Only ScoreboardItemViewModel2 rows carry score entities; other item types in
                    // entries are skipped.
                    if (next instanceof ScoreboardItemViewModel2) {
                        result.add(((ScoreboardItemViewModel2) next).entity);
                    }
                }
                vo.setResult(result);
                return RequestHelper.getApiService().saveScoreboard(vo);
            default:
                // Any other type returns the target unchanged and makes no request.
                return obj;
        }
    }

    public ScoreboardCallable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
