/*
 * Holds every argument of one CollageTypeSelection call and replays that call when Compose
 * restarts the scope. The constructor only stores values; invoke supplies the current composer and
 * rebuilt change flags, leaving defaultMask as captured so omitted parameters are filled in again
 * the same way.
 */
package app.collage.selection;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.collage.CollageType;
import app.functional.UnitValue;
import functional.callback.Callback1;
import functional.callback.Callback2;
import functional.callback.Callback3;

/**
 * Restart lambda that calls CollageTypeSelection again with the captured arguments and masks.
 */
public final class CollageTypeSelectionUpdate implements Callback2 {
   public final int photoCount;
   public final CollageType collageType;
   public final Callback1 onCollageTypeChange;
   public final Modifier modifier;
   public final Shape shape;
   public final Callback3 itemContent;
   public final LazyListState listState;
   public final long tint;
   public final PaddingValues contentPadding;
   /**
    * The caller's change flags as they were at the original call, before that call added its own
    * comparisons.
    */
   public final int changed;
   public final int defaultMask;

   public CollageTypeSelectionUpdate(int photoCount, CollageType collageType, Callback1 onCollageTypeChange, Modifier modifier, Shape shape, Callback3 itemContent, LazyListState listState, long tint, PaddingValues contentPadding, int changed, int defaultMask) {
      this.photoCount = photoCount;
      this.collageType = collageType;
      this.onCollageTypeChange = onCollageTypeChange;
      this.modifier = modifier;
      this.shape = shape;
      this.itemContent = itemContent;
      this.listState = listState;
      this.tint = tint;
      this.contentPadding = contentPadding;
      this.changed = changed;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      // OR-ing in 1 sets the force bit, so the restarted call runs its body instead of skipping
      // even when every parameter compares as unchanged.
      CollageTypeSelectionKt.CollageTypeSelection(this.photoCount, this.collageType, this.onCollageTypeChange, this.modifier, this.shape, this.itemContent, this.listState, this.tint, this.contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
      return UnitValue.INSTANCE;
   }
}
