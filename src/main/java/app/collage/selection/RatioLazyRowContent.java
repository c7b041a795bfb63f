/*
 * Fills a LazyRow with one cell per loaded template. The template list is read from State each
 * time this content runs, and each cell gets the current selection, tint, shape, click callback
 * and modifier callback through ImageItemContent.
 */
package app.collage.selection;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;

import app.collage.CollageType;
import app.common.Intrinsics;
import app.functional.UnitValue;
import functional.callback.Callback1;
import functional.callback.Callback3;

import java.util.List;

public final class RatioLazyRowContent implements Callback1 {
   public final State templates;
   public final CollageType collageType;
   public final long tint;
   public final Shape shape;
   public final Callback1 onClick;
   public final Callback3 selectedModifier;

   public RatioLazyRowContent(State templates, CollageType collageType, long tint, Shape shape, Callback1 onClick, Callback3 selectedModifier) {
      this.templates = templates;
      this.collageType = collageType;
      this.tint = tint;
      this.shape = shape;
      this.onClick = onClick;
      this.selectedModifier = selectedModifier;
   }

   @Override
   public final Object invoke(Object scopeValue) {
      LazyListScope scope = (LazyListScope)scopeValue;
      Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
      // Reading the State here ties the row's item count to the current template list; an empty
      // list yields no items.
      List templates = (List)this.templates.getValue();
      // Keys are null, so items are identified by position, and a ViewWidthAdapter over the same
      // list supplies the per-index content type; the item lambda is wrapped as a trackable
      // composable lambda.
      scope.items(templates.size(), null, new ViewWidthAdapter(templates, 1), ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ImageItemContent(templates, this.collageType, this.tint, this.shape, this.onClick, this.selectedModifier)));
      return UnitValue.INSTANCE;
   }
}
