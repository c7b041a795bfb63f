package u2bb;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.dratefen.toolbox.mvvm.vm.ScoreboardListVM;
import com.ms.mvvmpower.base.MultiItemViewModel;
import command.BindingCommand;
import image.ImageUtils;
import app.model.HistoryRecord;

public final class ScoreboardListItemVM extends MultiItemViewModel {

    public static final int $stable = 8;

    public final ObservableField titleField;

    public final ObservableField timeField;

    public final BindingCommand titleCommand;

    public final HistoryRecord record;

    public final BindingCommand selectCommand;

    public final BindingCommand detailCommand;

    public ScoreboardListItemVM(ScoreboardListVM scoreboardListVM, HistoryRecord historyRecord, int i) {
        super(scoreboardListVM);
        u796.u52a.ֈ(historyRecord, "vo");
        this.record = historyRecord;
        this.titleField = new ObservableField<>(historyRecord.getShowTitle());
        this.timeField = new ObservableField<>(historyRecord.getCreateTime());
        int parseColor = Color.parseColor(ImageUtils.colors[0]);
        ObservableField<Drawable> avatarDrawable = new ObservableField<>(new ColorDrawable(parseColor));
        if (i >= 0 && i < 20) {
            int parseColor2 = Color.parseColor(ImageUtils.colors[i]);
            avatarDrawable.set(new ColorDrawable(parseColor2));
        }
        this.titleField.set(historyRecord.getShowTitle());
        this.titleCommand = new BindingCommand(new ScoreboardListTitleCommand(this, scoreboardListVM));
        this.selectCommand = new BindingCommand(new ScoreboardSelectCommand(this, scoreboardListVM));
        this.detailCommand = new BindingCommand(new OpenScoreboardDetailAction(this, scoreboardListVM));
    }

    public final void update() {
        this.titleField.set(this.record.getShowTitle());
    }
}
