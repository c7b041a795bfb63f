/*
 * Lists scoreboard entries, one item_scoreboard row per ScoreEntity. The entity's name goes into
 * tv_name, and its score goes into tv_score after conversion with String.valueOf.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import app.data.model.ScoreEntity;

@StabilityInferred(parameters = 0)
public final class ScoreboardAdapter extends BaseQuickAdapter<ScoreEntity, BaseViewHolder> {

   public static final int $stable = 8;

   public ScoreboardAdapter() {
      super(R.layout.item_scoreboard, null);
   }

   @Override
   public final void Ԭ(BaseViewHolder baseViewHolder, ScoreEntity scoreItem) {
      BaseViewHolder holder = baseViewHolder;
      ScoreEntity item = scoreItem;
      holder.setText(R.id.tv_name, item.getName());
      holder.setText(R.id.tv_score, String.valueOf(item.getScore()));
   }
}
