/*
 * Backs one row of a scoreboard list. It mirrors a ScoreEntity's name and score in observable
 * fields and gives the row a color drawable from ImageUtils.COLORS chosen by position. It also
 * wires five commands that act on the row through the ScoreboardVM. update re-reads the entity
 * after it changes and asks the parent to fetch online scoreboards again.
 */
package app.image.tools;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.ObservableField;

import command.BindingCommand;
import app.common.Intrinsics;
import app.data.model.ScoreEntity;
import app.graphics.ImageUtils;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

public final class ScoreboardItemViewModel2 extends MultiItemViewModel {
    public static final int $stable = 8;

    public final ObservableField nameField;

    public final ObservableField colorField;

    public final ObservableField scoreField;

    public final ScoreEntity entity;

    public final ScoreAdjustClickListener selectCommand;

    public final ScoreAdjustClickListener deleteCommand;

    public final BindingCommand editCommand;

    public final BindingCommand moveCommand;

    public final BindingCommand shareCommand;

    public ScoreboardItemViewModel2(ScoreboardVM viewModel, ScoreEntity entity, int i) {
        super(viewModel);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(entity, "entity");
        this.entity = entity;
        this.nameField = new ObservableField(entity.getName());
        String[] colors = ImageUtils.COLORS;
        // colors[0] is the default, kept when the index falls outside 0 to 19.
        int color = Color.parseColor(colors[0]);
        this.colorField = new ObservableField(new ColorDrawable(color));
        // The score is shown as text, so 15 becomes "15"; update rewrites it the same way.
        this.scoreField = new ObservableField(String.valueOf(entity.getScore()));
        // The select and delete commands share ScoreAdjustClickListener and are told apart by the
        // second argument, 0 or 1.
        this.selectCommand = new ScoreAdjustClickListener(this, 0);
        // An index from 0 to 19 picks colors[i]: i = 3 gives colors[3], while i = -1 or i = 20
        // keeps colors[0].
        if (i >= 0) {
            if (i < 20) {
                int color2 = Color.parseColor(colors[i]);
                this.colorField.set(new ColorDrawable(color2));
            }
        }
        this.deleteCommand = new ScoreAdjustClickListener(this, 1);
        // Each BindingCommand wraps an action that is given both the parent ScoreboardVM and this
        // row.
        ScoreboardEditAction scoreboardEditAction = new ScoreboardEditAction(viewModel, this);
        this.editCommand = new BindingCommand(scoreboardEditAction);
        ScoreSortCommand scoreSortCommand = new ScoreSortCommand(viewModel, this);
        this.moveCommand = new BindingCommand(scoreSortCommand);
        ScoreboardSelectAction scoreboardSelectAction = new ScoreboardSelectAction(viewModel, this);
        this.shareCommand = new BindingCommand(scoreboardSelectAction);
    }

    /**
     * Copies the name and score from the entity into the fields, then triggers
     * fetchOnlineScoreboards. The cast of the inherited viewModel to ScoreboardVM relies on it
     * being the view model passed to the constructor.
     */
    public final void update() {
        ObservableField nameField = this.nameField;
        ScoreEntity entity = this.entity;
        nameField.set(entity.getName());
        this.scoreField.set(String.valueOf(entity.getScore()));
        ((ScoreboardVM) viewModel).fetchOnlineScoreboards();
    }
}
