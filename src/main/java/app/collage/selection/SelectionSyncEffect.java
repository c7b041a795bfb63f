/*
 * Runs as a coroutine body that keeps the collage selection consistent with the number of photos.
 * When templates are loaded it leaves the selection alone only if it is not the cached default and
 * its template holds exactly count photo slots; otherwise it selects the first template at index 0
 * through onChange. Nothing happens while the template list is empty.
 */
package app.collage.selection;

import androidx.compose.runtime.State;

import app.collage.CollageType;
import app.common.Intrinsics;
import app.lambda.ArityLambda;
import app.template.TemplateItem;
import app.functional.UnitValue;
import collections.ListUtils;
import coroutines.ContinuationCallback;
import functional.callback.Callback1;
import functional.callback.Callback2;

import java.util.List;

public final class SelectionSyncEffect extends ArityLambda implements Callback2<Object, Object, Object> {
   public final CollageType collageType;
   public final int count;
   public final Callback1 onChange;
   public final State templateList;

   public SelectionSyncEffect(CollageType collageType, int count, Callback1 onChange, State templateList, ContinuationCallback completion) {
      super(2, completion);
      this.collageType = collageType;
      this.count = count;
      this.onChange = onChange;
      this.templateList = templateList;
   }

   @Override
   public final ContinuationCallback create(Object value, ContinuationCallback completion) {
      // Each launch gets its own copy carrying the same selection, count, callback and template
      // state.
      return new SelectionSyncEffect(this.collageType, this.count, this.onChange, this.templateList, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SelectionSyncEffect)this.create(scope, (ContinuationCallback)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.u52c_2.ވ(result);
      State templates = this.templateList;
      // An empty list means loading has not finished or found nothing, so there is no first
      // template to fall back to.
      if (!((List)templates.getValue()).isEmpty()) {
         CollageType defaultBy = (CollageType)CollageType.defaultCollageCache.getValue();
         CollageType current = this.collageType;
         // Matching the cached default skips the count check and goes straight to choosing the
         // first template.
         if (!Intrinsics.areEqual(current, defaultBy)) {
            TemplateItem templateItem = current.templateItem;
            List photoItems;
            int size;
            // A selection with no template or no photo list counts as zero photos, so it is kept
            // only when count is also 0.
            if (templateItem != null && (photoItems = templateItem.photoItemList) != null) {
               size = photoItems.size();
            } else {
               size = 0;
            }
            // The current selection already fits the photo count
            if (size == this.count) {
               return UnitValue.INSTANCE;
            }
         }

         // For example, with count 3 and a current template holding 2 photo items, the selection
         // becomes the first template in the list, paired with position 0.
         CollageType firstTemplate = new CollageType((TemplateItem)ListUtils.first((List)templates.getValue()), new Integer(0));
         this.onChange.invoke(firstTemplate);
      }

      return UnitValue.INSTANCE;
   }
}
