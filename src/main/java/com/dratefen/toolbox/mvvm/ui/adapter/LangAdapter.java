/*
 * Lists language entries in a dialog, writing each LangItem's label into the tvName view of an
 * item_dialog_lang row.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import language.LangItem;

@StabilityInferred(parameters = 0)
public final class LangAdapter extends BaseQuickAdapter<LangItem, BaseViewHolder> {

   public static final int $stable = 8;

   public LangAdapter() {
      super(R.layout.item_dialog_lang, null);
   }

   @Override
   public final void Ԭ(BaseViewHolder baseViewHolder, LangItem langItem) {
      LangItem item = langItem;
      // Only the label is bound here, and no image is set on the row.
      baseViewHolder
              .setText(R.id.tvName, item.label);
   }
}
