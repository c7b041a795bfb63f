/*
 * Shows contact items in a list, one item_dialog_share row per ContactItem, with the item's name
 * in tvName and its image resource in the image view.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import dialog.ContactItem;

@StabilityInferred(parameters = 0)
public final class ContactServiceAdapter extends BaseQuickAdapter<ContactItem, BaseViewHolder> {

   public static final int $stable = 8;

   public ContactServiceAdapter() {
      // This adapter reuses the item_dialog_share layout, so that layout must contain views with
      // the ids tvName and image for Ԭ to fill.
      super(R.layout.item_dialog_share, null);
   }

   @Override
   public final void Ԭ(BaseViewHolder baseViewHolder, ContactItem contactItem) {
      ContactItem item = contactItem;
      baseViewHolder.setText(R.id.tvName, item.name);
      baseViewHolder.setImageResource(R.id.image, item.imageRes);
   }
}
