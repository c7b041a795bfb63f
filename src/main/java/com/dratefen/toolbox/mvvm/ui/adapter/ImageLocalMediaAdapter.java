/*
 * Lists local media items. An item whose media path is null or empty is drawn as a fixed
 * add-picture icon with the close icon hidden. Any other item loads its image from its path and
 * shows the close icon. The constructor also attaches an ImageDragCallback built on this adapter.
 * The two getters walk the data list in Ԩ in order, skip placeholder entries, and return either
 * the remaining paths or the items themselves.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ImageDragCallback;

import app.image.AppUtils;

import app.drag.DragListener;

import app.media.FragmentHelper;

import app.util.ImageLoader;
import app.util.StringUtils;

@StabilityInferred(parameters = 0)
public final class ImageLocalMediaAdapter extends BaseQuickAdapter<FragmentHelper, BaseViewHolder> implements DragListener {

   public static final int $stable = 8;

   public ImageLocalMediaAdapter() {
      super(R.layout.item_drag_image_local, null);
      // enable dragging and listen for drag events
      ԯ().Ԩ = true;
      ԯ().Ԫ = new ImageDragCallback(this);
   }

   @Override
   public final void Ԭ(BaseViewHolder baseViewHolder, FragmentHelper fragmentHelper) {
      BaseViewHolder holder = baseViewHolder;
      FragmentHelper item = fragmentHelper;
      // an item without a path is the "add picture" placeholder
      if (StringUtils.isNullOrEmpty(
              AppUtils.getMediaPath(item))) {
         holder.setImageResource(R.id.ivPicture, R.mipmap.icon_add_picture);
         holder.setGone(R.id.ivClose, true);
      } else {
         holder.setGone(R.id.ivClose, false);
         String imagePath = AppUtils.getMediaPath(item);
         ImageView ivImage = (ImageView) holder.getView(R.id.ivPicture);
         ImageLoader.loadImage(ivImage, imagePath);
      }
   }

   /**
    * This returns the non-empty media paths in list order. An empty list, or one holding only
    * placeholders, gives an empty ArrayList rather than null.
    */
   public final ArrayList getValidPaths() {
      ArrayList paths = new ArrayList();
      List data = (List<FragmentHelper>) Ԩ;
      for (Object s : data) {
         String path = AppUtils.getMediaPath((FragmentHelper) s);
         if (!StringUtils.isNullOrEmpty(path)) {
            paths.add(path);
         }
      }
      return paths;
   }

   /**
    * This uses the same filter as getValidPaths but keeps the FragmentHelper items. The two
    * results therefore line up index by index, so the path at index 0 belongs to the item at index
    * 0.
    */
   public final ArrayList getValidItems() {
      ArrayList localMedia = new ArrayList();
      List data = (List<FragmentHelper>) Ԩ;
      for (Object s : data) {
         String path = AppUtils.getMediaPath((FragmentHelper) s);
         if (!StringUtils.isNullOrEmpty(path)) {
            localMedia.add((FragmentHelper) s);
         }
      }
      return localMedia;
   }
}
