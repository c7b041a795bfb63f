package coroutine.bridge;

import app.lambda.LaunchEntry;

/**
 * Continuation body with no work of its own; the resumed result is returned unchanged.
 */
public final class UnitResumeContinuation extends LaunchEntry {
   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.u52c_2.ވ(result);
      return result;
   }

   protected UnitResumeContinuation() {
      super(null);
   }
}
