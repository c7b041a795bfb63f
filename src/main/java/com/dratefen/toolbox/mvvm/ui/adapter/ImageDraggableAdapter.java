/*
 * Shows image items in a list, loading each item's image path into ivPicture and keeping the close
 * icon visible on every row.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import app.drag.DragListener;

import app.model.ImageItem;

import app.util.ImageLoader;

@StabilityInferred(parameters = 0)
public final class ImageDraggableAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> implements DragListener {

   public static final int $stable = 8;

   public ImageDraggableAdapter() {
      super(R.layout.item_draggable_picture, null);
      // enable dragging of items
      ԯ().Ԩ = true;
   }

   @Override
   public final void Ԭ(BaseViewHolder baseViewHolder, ImageItem imageItem) {
      BaseViewHolder holder = baseViewHolder;
      ImageItem item = imageItem;
      // Passing false to setGone leaves the close icon shown. Unlike ImageLocalMediaAdapter, this
      // adapter has no placeholder case that hides it.
      holder.setGone(R.id.ivClose, false);
      String imagePath = item.getImagePath();
      ImageView ivImage = (ImageView) holder.getView(R.id.ivPicture);
      ImageLoader.loadImage(ivImage, imagePath);
   }
}
