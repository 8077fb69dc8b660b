/*
 * Resumes a suspended JobLauncher.emit call by calling emit again with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {
   public Object savedValue;
   public final JobLauncher flowOwner;
   public Object result;
   public int label;

   public ResumableContinuation(JobLauncher flowOwner, Continuation continuation) {
      super(continuation);
      this.flowOwner = flowOwner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit, so the step number in the lower 31 bits
      // is kept.
      this.label |= Integer.MIN_VALUE;
      return this.flowOwner.emit((Object)null, (ContinuationLike)this);
   }
}
