/*
 * Runs as a coroutine body that reads the template names from the "frame" asset directory, parses
 * each into a template item, sorts them and publishes the result into shared Compose state. create
 * and invoke follow the suspend-lambda pattern: each launch gets a fresh copy tied to its own
 * completion, and invoke runs the body once with no resumption value. The state is written after
 * the listing, on the success path and after an IOException alike.
 */
package app.collage.selection;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.runtime.MutableState;

import app.common.Intrinsics;
import app.lambda.ArityLambda;
import app.template.TemplateItem;
import app.util.Logger;
import arrays.ArrayIterators;
import collections.ElementIterator;
import collections.ListSorting;
import coroutines.ContinuationCallback;
import functional.callback.Callback2;
import image.decode.TemplateDecoder;
import app.functional.UnitValue;

import java.io.IOException;
import java.util.ArrayList;

public final class CollageTypeLoader extends ArityLambda implements Callback2<Object, Object, Object> {
   public final Context context;
   public final MutableState templateList;

   public CollageTypeLoader(Context context, MutableState templateList, ContinuationCallback completion) {
      super(2, completion);
      this.context = context;
      this.templateList = templateList;
   }

   @Override
   public final ContinuationCallback create(Object value, ContinuationCallback completion) {
      return new CollageTypeLoader(this.context, this.templateList, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CollageTypeLoader)this.create(scope, (ContinuationCallback)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.u52c_2.ވ(result);
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      ArrayList list = new ArrayList<>();
      AssetManager assets = context.getAssets();
      try {
         String[] names = assets.list("frame");
         list.clear();
         // A null or zero-length listing skips parsing and sorting, so an empty list is published.
         boolean empty = names == null || names.length == 0;
         if (!empty) {
            ElementIterator iterator = ArrayIterators.iterator(names);
            while (iterator.hasNext()) {
               String name = (String)iterator.next();
               TemplateItem template = TemplateDecoder.parseTemplate(name);
               // Names the decoder cannot turn into a template are dropped rather than stored as
               // nulls.
               if (template != null) {
                  list.add(template);
               }
            }
            TemplateSortKey sortKey = new TemplateSortKey(1);
            // Sorting happens in place on the collected list before it is published, so readers of
            // the state only see it in sorted order.
            ListSorting.sortWith(list, new androidx.compose.foundation.text.selection.u528_2(sortKey, 1));
         }
      } catch (IOException e) {
         Logger.debug("templateItemList.error:" + list.size());
         e.printStackTrace();
      }
      Logger.debug("templateItemList:" + list.size());
      // The new list object replaces the state's value, so observers of templateList recompose
      // with the loaded templates.
      this.templateList.setValue(list);
      return UnitValue.INSTANCE;
   }
}
