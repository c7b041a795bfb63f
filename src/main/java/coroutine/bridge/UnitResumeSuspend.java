package coroutine.bridge;

import app.lambda.SuspendEntry;

/**
 * Suspend body with no work of its own; the resumed result is returned unchanged.
 */
public final class UnitResumeSuspend extends SuspendEntry {
   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.u52c_2.ވ(result);
      return result;
   }

   protected UnitResumeSuspend() {
      super(null);
   }
}
