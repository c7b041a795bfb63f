/*
 * Handles clicks and events on the scoreboard screen through one Callback1 whose mode picks the
 * action. Each mode expects a different type in data. Mode 0 takes a ScoreEntity or null, 1 takes
 * Void, 2 takes a String title, 3 and 4 take a ScoreEntity, and any other mode takes the entered
 * title String. Modes 0, 2 and 3 open dialogs whose results come back through ScoreNameCallback or
 * a new ScoreboardActions with mode 5. Mode 1 chooses between two exit dialogs using a preference
 * flag that only the title-saving branch sets here.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.mvvm.dialog.ChangeScoreDialog;
import com.dratefen.toolbox.mvvm.ui.ScoreboardUI;
import com.dratefen.toolbox.mvvm.vm.ScoreboardVM;

import java.util.Arrays;

import app.action.ViewActionTask;
import app.common.Intrinsics;
import app.data.model.ScoreEntity;
import app.functional.UnitValue;
import app.listener.DialogHelper;
import app.util.PreferencesStore;
import functional.callback.Callback1;

/**
 * Click and event callbacks for scoreboard screen.
 */
public final class ScoreboardActions implements Callback1 {
    /**
     * Any value other than 0 to 4 falls through to the title-saving default branch, which mode 5
     * relies on.
     */
    public final int mode;
    public final ScoreboardUI ui;

    public ScoreboardActions(ScoreboardUI ui, int mode) {
        this.mode = mode;
        this.ui = ui;
    }

    @Override
    public final Object invoke(Object data) {
        Object r;
        switch (mode) {
            case 0: {
                // Add or rename an entry
                ScoreEntity entity = (ScoreEntity) data;
                // A null entity means adding a new entry, so the field starts empty and the dialog
                // title differs. The entered name goes to ScoreNameCallback mode 1, which renames
                // the entity or adds a new one.
                DialogHelper.showInputDialog(ui, new ScoreNameCallback(entity, ui),
                        entity == null ? "" : entity.getName(),
                        entity == null ? "\u65b0\u589e\u8bb0\u5206\u540d\u79f0"
                                : "\u4fee\u6539\u8bb0\u5206\u540d\u79f0", 16).show();
                r = UnitValue.INSTANCE;
                break;
            }
            case 1: {
                // Back with unsaved changes check
                Void unused = (Void) data;
                // The preferences must already be initialised, or the null check throws.
                SharedPreferences preferences = PreferencesStore.preferences;
                Intrinsics.checkNotNull(preferences);
                // With the flag set, the dialog offers save-and-reset or reset. Without it, it
                // offers only reset. When there are no cached entries, neither dialog appears.
                if (preferences.getBoolean("scoreboard_change", false)) {
                    if (!ScoreboardVM.loadCachedEntries().isEmpty()) {
                        // The save-and-reset button runs ScoreboardResetAction mode 1, which
                        // submits the scores, and the reset button runs mode 2.
                        DialogHelper.showConfirmDialog(ui, R.string.exit_scoreboard_tips, R.string.text_save_reset,
                                new ScoreboardResetAction(ui, 1), R.string.reset, new ScoreboardResetAction(ui, 2));
                    }
                } else {
                    if (!ScoreboardVM.loadCachedEntries().isEmpty()) {
                        DialogHelper.showConfirmDialogDefault(DialogHelper.INSTANCE, ui, R.string.exit_scoreboard_tips_2,
                                R.string.reset, new ScoreboardResetAction(ui, 0), R.string.cancel, 32);
                    }
                }
                r = UnitValue.INSTANCE;
                break;
            }
            case 2: {
                // Edit scoreboard title
                String title = (String) data;
                // Mode 5 has no case of its own, so the entered title reaches the default branch.
                DialogHelper.showInputDialog(ui, new ScoreboardActions(ui, 5), title,
                        "\u8bbe\u7f6e\u8bb0\u5206\u6807\u9898", true).show();
                r = UnitValue.INSTANCE;
                break;
            }
            case 3: {
                // Edit score
                ScoreEntity entity = (ScoreEntity) data;
                if (entity != null) {
                    // This constructor makes ScoreNameCallback mode 0, which calls updateEntry
                    // with the entity once the dialog reports a score. A null entity opens no
                    // dialog.
                    new ChangeScoreDialog(ui, entity, new ScoreNameCallback(ui, entity)).show();
                }
                r = UnitValue.INSTANCE;
                break;
            }
            case 4: {
                // Delete entry
                ScoreEntity entity = (ScoreEntity) data;
                if (entity != null) {
                    String string = ui.getString(R.string.del_scoreboard_tips);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The entry name fills the single format placeholder of the resource string.
                    String message = String.format(string, Arrays.copyOf(new Object[]{entity.getName()}, 1));
                    Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                    // The delete button runs ViewActionTask mode 6 with this screen and the
                    // entity.
                    DialogHelper.showMessageDialog(DialogHelper.INSTANCE, ui, message, R.string.text_delete,
                            new ViewActionTask(6, ui, entity));
                }
                r = UnitValue.INSTANCE;
                break;
            }
            default: {
                // Title entered -> save it
                String name = (String) data;
                Intrinsics.checkNotNullParameter(name, "name");
                ((ScoreboardVM) ui.getViewModel()).setTitle(name);
                // Setting this flag makes the next back press offer the save-and-reset option.
                PreferencesStore.putBoolean("scoreboard_change", true);
                r = UnitValue.INSTANCE;
                break;
            }
        }
        return r;
    }
}
