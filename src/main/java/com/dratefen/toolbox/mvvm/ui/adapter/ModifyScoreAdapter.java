/*
 * Shows a list of integer scores, one item_modify_score row each, with the score written as
 * decimal text into tv_score.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.viewholder.BaseViewHolder;

@StabilityInferred(parameters = 0)
public final class ModifyScoreAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

   public static final int $stable = 8;

   public ModifyScoreAdapter() {
      super(R.layout.item_modify_score, null);
   }

   @Override
   public final void Ԭ(BaseViewHolder baseViewHolder, Integer score) {
      BaseViewHolder holder = baseViewHolder;
      // Unboxing with intValue() needs a non-null entry, so a null score in the data throws a
      // NullPointerException here.
      holder.setText(R.id.tv_score, String.valueOf(score.intValue()));
   }

}
