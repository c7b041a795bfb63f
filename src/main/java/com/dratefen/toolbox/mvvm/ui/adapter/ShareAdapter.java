/*
 * Lists share targets in a dialog using item_dialog_share rows, with each ShareItem's name in
 * tvName and its image resource in the image view. ContactServiceAdapter and ShareTextAdapter bind
 * the same layout the same way.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import dialog.ShareItem;

@StabilityInferred(parameters = 0)
public final class ShareAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {

   public static final int $stable = 8;

   public ShareAdapter() {
      super(R.layout.item_dialog_share, null);
   }

   @Override
   public final void Ԭ(BaseViewHolder baseViewHolder, ShareItem shareItem) {
      ShareItem item = shareItem;
      baseViewHolder
              .setText(R.id.tvName, item.name);
      baseViewHolder
              .setImageResource(R.id.image, item.imageRes);
   }
}
