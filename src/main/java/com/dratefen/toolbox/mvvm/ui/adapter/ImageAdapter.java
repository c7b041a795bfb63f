/*
 * Binds each media entry to a page that loads its image from the path AppUtils.getMediaPath
 * derives from the item. It then sizes the flSticker overlay to that image's intrinsic width and
 * height. The first time a page view is bound with a drawable present, the overlay gets one
 * MarkTextView with empty text. Because it checks the child count first, rebinding a recycled page
 * does not stack more stickers.
 */
package com.dratefen.toolbox.mvvm.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dratefen.toolbox.R;
import com.ms.adapter.base.BaseQuickAdapter;
import com.ms.adapter.base.viewholder.BaseViewHolder;

import app.image.AppUtils;

import app.media.FragmentHelper;

import app.util.ImageLoader;

import app.ui2.MarkTextView;

@StabilityInferred(parameters = 0)
public final class ImageAdapter extends BaseQuickAdapter<FragmentHelper, BaseViewHolder> {

   public static final int $stable = 8;
   /**
    * This is always the empty string, and it becomes the text of each sticker view that Ԭ creates.
    */
   public final String emptyText;

   public ImageAdapter() {
      super(R.layout.layout_image_page_item, null);
      emptyText = "";
   }

   @Override
   public final void Ԭ(BaseViewHolder baseViewHolder, FragmentHelper fragmentHelper) {
      BaseViewHolder holder = baseViewHolder;
      FragmentHelper item = fragmentHelper;
      FrameLayout flSticker = (FrameLayout)
              holder.getView(R.id.flSticker);
      ImageView mainImage = (ImageView) holder.getView(R.id.mainImage);
      ImageLoader.loadImage(mainImage, AppUtils.getMediaPath(item));
      ViewGroup.LayoutParams layoutParams = flSticker.getLayoutParams();
      // The drawable is read straight after the load call, so the sizing below uses whatever the
      // view holds at that moment.
      Drawable mainImageDrawable = mainImage.getDrawable();
      // With no drawable, the overlay keeps its previous size and no sticker is added for this
      // bind.
      if (mainImageDrawable == null) {
         return;
      }
      // size the sticker layer to the loaded image
      layoutParams.width = mainImageDrawable.getIntrinsicWidth();
      layoutParams.height = mainImageDrawable.getIntrinsicHeight();
      flSticker.setLayoutParams(layoutParams);
      // A count of zero means this overlay has not received a sticker yet.
      int stickerCount = flSticker.getChildCount();
      if (stickerCount == 0) {
         MarkTextView sticker = new MarkTextView(getContext());
         sticker.setText(emptyText);
         flSticker.addView(sticker);
      }
   }
}
