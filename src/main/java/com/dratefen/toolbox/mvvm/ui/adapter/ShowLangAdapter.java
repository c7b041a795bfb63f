/*
 * Shows text regions as source and target pairs, one item_dialog_show_lang row per TextRegion. The
 * source text goes into tvSourceText and the target text into tvTargetText.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import app.model.TextRegion;

@StabilityInferred(parameters = 0)
public final class ShowLangAdapter extends BaseQuickAdapter<TextRegion, BaseViewHolder> {

   public static final int $stable = 8;


   public ShowLangAdapter() {
      super(R.layout.item_dialog_show_lang, null);
   }

   @Override
   public final void Ԭ(BaseViewHolder baseViewHolder, TextRegion textRegion) {
      BaseViewHolder holder = baseViewHolder;
      TextRegion item = textRegion;
      holder.setText(R.id.tvSourceText, item.getSourceText());
      holder.setText(R.id.tvTargetText, item.getTargetText());
   }

}
