/*
 * Adjusts a dialog's score from a list of step values: a tap on a row's minus icon subtracts that
 * row's number and a tap on its plus icon adds it. The dialog's score text is then refreshed and
 * the dialog's score listener is given the step. The adapter supplies the steps; the dialog owns
 * the score entity, binding and listener.
 */
package app.listener;

import android.view.View;

import com.dratefen.toolbox.R;
import com.dratefen.toolbox.databinding.DialogChangeScoreBinding;
import com.dratefen.toolbox.mvvm.dialog.ChangeScoreDialog;
import com.dratefen.toolbox.mvvm.ui.adapter.ModifyScoreAdapter;
import com.ms.adapter.base.BaseQuickAdapter;

import u2c1.u37f;
import app.common.u52a;

public final class ModifyScoreItemClickListener implements u37f {
   public final ModifyScoreAdapter adapter;
   public final ChangeScoreDialog dialog;

   public ModifyScoreItemClickListener(ModifyScoreAdapter adapter, ChangeScoreDialog dialog) {
      this.adapter = adapter;
      this.dialog = dialog;
   }

   @Override
   public final void Ϳ(BaseQuickAdapter adapter, View view, int position) {
      u52a.ֈ(view, "view");
      // Adapter items are Numbers. For example, a row holding 5 tapped on minus turns a score of
      // 12 into 7.
      int item = ((Number) this.adapter.getItem(position)).intValue();
      if (view.getId() == R.id.ivReduce) {
         this.dialog.scoreEntity.setScore(this.dialog.scoreEntity.getScore() - item);
      }

      if (view.getId() == R.id.ivPlus) {
         this.dialog.scoreEntity.setScore(this.dialog.scoreEntity.getScore() + item);
      }

      ((DialogChangeScoreBinding)
            this.dialog.binding).score.setText(String.valueOf(this.dialog.scoreEntity.getScore()));
      this.dialog.scoreListener.invoke(item);
   }
}
