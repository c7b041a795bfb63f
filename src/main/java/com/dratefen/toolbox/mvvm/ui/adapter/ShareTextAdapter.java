/*
 * Lists text-sharing options using the same item_dialog_share row as ShareAdapter, putting each
 * ShareTextItem's name into tvName and its image resource into the image view.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import dialog.ShareTextItem;

@StabilityInferred(parameters = 0)
public final class ShareTextAdapter extends BaseQuickAdapter<ShareTextItem, BaseViewHolder> {

   public static final int $stable = 8;

   public ShareTextAdapter() {
      super(R.layout.item_dialog_share, null);
   }

   @Override
   public final void Ԭ(BaseViewHolder baseViewHolder, ShareTextItem shareTextItem) {
      ShareTextItem item = shareTextItem;
      // The shared row layout must provide both the tvName and image ids, as the other adapters on
      // this layout also require.
      baseViewHolder
              .setText(R.id.tvName, item.name);
      baseViewHolder
              .setImageResource(R.id.image, item.imageRes);
   }
}
