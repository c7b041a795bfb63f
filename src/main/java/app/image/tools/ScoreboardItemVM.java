/*
 * Wraps one HistoryRecord as a row view model owned by a ScoreboardListVM, exposing its shown
 * title and creation time as observable fields for data binding. Three binding commands each
 * receive this row and the parent list view model. update() re-reads the title from the held
 * record so bound views pick up a changed title.
 */
package app.image.tools;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.ms.mvvmpower.base.MultiItemViewModel;
import command.BindingCommand;
import app.graphics.ImageUtils;
import u2bb.ScoreboardListTitleCommand;
import app.model.HistoryRecord;

public final class ScoreboardItemVM extends MultiItemViewModel {

    public static final int $stable = 8;

    public final ObservableField titleField;

    public final ObservableField countField;

    public final BindingCommand iconCommand;

    public final HistoryRecord record;

    public final BindingCommand infoCommand;

    public final BindingCommand rowCommand;

    public ScoreboardItemVM(ScoreboardListVM scoreboardListVM, HistoryRecord historyRecord, int i) {
        super(scoreboardListVM);
        u796.u52a.ֈ(historyRecord, "vo");
        this.record = historyRecord;
        this.titleField = new ObservableField<>(historyRecord.getShowTitle());
        // Despite its name, countField holds the record's creation time.
        this.countField = new ObservableField<>(historyRecord.getCreateTime());
        int parseColor = Color.parseColor(ImageUtils.COLORS[0]);
        ObservableField<Drawable> avatarDrawable = new ObservableField<>(new ColorDrawable(parseColor));
        // Positions 0 to 19 pick their own palette entry; any other position, such as -1 or 25,
        // keeps the first entry's color.
        if (i >= 0 && i < 20) {
            int parseColor2 = Color.parseColor(ImageUtils.COLORS[i]);
            avatarDrawable.set(new ColorDrawable(parseColor2));
        }
        this.titleField.set(historyRecord.getShowTitle());
        this.iconCommand = new BindingCommand(new ScoreboardListTitleCommand(this, scoreboardListVM));
        this.infoCommand = new BindingCommand(new ScoreboardSelectCommand(this, scoreboardListVM));
        this.rowCommand = new BindingCommand(new OpenScoreboardDetailAction(this, scoreboardListVM));
    }

    /**
     * Only the title is refreshed; countField keeps the value read at construction.
     */
    public final void update() {
        this.titleField.set(this.record.getShowTitle());
    }
}
