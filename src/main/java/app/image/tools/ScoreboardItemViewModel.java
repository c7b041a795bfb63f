/*
 * Display row for one score entry, holding its name, its score as text and a color drawable picked
 * from ImageUtils.COLORS by the row index.
 */
package app.image.tools;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.ObservableField;

import app.graphics.ImageUtils;
import app.data.model.ScoreEntity;
import com.dratefen.toolbox.mvvm.vm.ScoreboardDetailVM;
import com.ms.mvvmpower.base.MultiItemViewModel;

public final class ScoreboardItemViewModel extends MultiItemViewModel {
    public static final int $stable = 8;
    public final ObservableField color;
    public final ObservableField name;
    public final ObservableField score;

    public ScoreboardItemViewModel(ScoreboardDetailVM viewModel, ScoreEntity entry, int i) {
        super(viewModel);
        this.name = new ObservableField(entry.getName());
        String[] PALETTE = ImageUtils.COLORS;
        // The first palette color is the default, so an index outside 0 to 19 keeps it.
        this.color = new ObservableField(new ColorDrawable(Color.parseColor(PALETTE[0])));
        this.score = new ObservableField(String.valueOf(entry.getScore()));
        // Example: index 3 uses PALETTE[3], while index 20 or -1 leaves PALETTE[0].
        if (i >= 0 && i < 20) {
            this.color.set(new ColorDrawable(Color.parseColor(PALETTE[i])));
        }
    }
}
