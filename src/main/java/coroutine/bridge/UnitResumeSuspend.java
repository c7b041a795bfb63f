package coroutine.bridge;

import app.lambda.SuspendEntry;
import coroutines.ContinuationCallback;
import coroutines.CoroutineContext;
import functional.callback.Callback2;

/**
 * Suspend body for a block: the first resume starts the block with this continuation; a later resume
 * (or one without a block) returns the resumed result unchanged.
 */
public final class UnitResumeSuspend extends SuspendEntry {
   // The block run on the first resume, with its receiver; label counts the resumes.
   public Object receiver;
   public Callback2 block;
   public int label;

   public UnitResumeSuspend(ContinuationCallback completion, CoroutineContext context, Callback2 block, Object receiver) {
      super(completion, context);
      this.receiver = receiver;
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.u52c_2.ވ(result);
      if (label == 0 && block != null) {
         // Kotlin's createCoroutineUnintercepted: the first resume starts the block with this
         // continuation as its completion.
         label = 1;
         return block.invoke(receiver, this);
      }
      label = 2;
      return result;
   }

   protected UnitResumeSuspend() {
      super(null);
   }
}
