/*
 * Click listener that changes a scoreboard entry's score by one: mode 0 adds one and any other
 * mode subtracts one. item.update then refreshes the item. No bound is applied in either
 * direction.
 */
package app.image.tools;

import android.view.View;

import app.data.model.ScoreEntity;

public final class ScoreAdjustClickListener implements View.OnClickListener {
    public final int $counter;
    public final ScoreboardItemViewModel2 item;

    public ScoreAdjustClickListener(ScoreboardItemViewModel2 scoreboardItemViewModel2, int i) {
        this.$counter = i;
        this.item = scoreboardItemViewModel2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$counter) {
            case 0: {
                ScoreEntity entity = this.item.entity;
                entity.setScore(entity.getScore() + 1);
                // update runs after the entity changes, so the refreshed item reads the new score.
                this.item.update();
                break;
            }
            default: {
                ScoreEntity entity = this.item.entity;
                entity.setScore(entity.getScore() - 1);
                this.item.update();
                break;
            }
        }
    }
}
