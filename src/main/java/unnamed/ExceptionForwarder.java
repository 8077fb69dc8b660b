/*
 * Acts as a coroutine exception handler. It first runs an ActionRunner built from the stored
 * context and scope through ErrorUtils.runWithSuppressed with the exception. It then passes the
 * exception to the handler stored under the same key in the scope's parent context, or throws the
 * exception when that context has no handler.
 */
package unnamed;

public final class ExceptionForwarder extends ContextElementBase implements HandlerInterface {
   public final StateContextElement context;
   public final ForwardingScope job;

   public ExceptionForwarder(StateContextElement context, ForwardingScope job) {
      super(CompositionKeys.exceptionHandlerKey);
      this.context = context;
      this.job = job;
   }

   @Override
   public final void handleException(CoroutineCtx context, Throwable exception) {
      try {
         ForwardingScope scope = this.job;
         ActionRunner runner = new ActionRunner(this.context, 12, scope);
         ErrorUtils.runWithSuppressed(exception, runner);
         CompositionKeys key = CompositionKeys.exceptionHandlerKey;
         HandlerInterface handler = (HandlerInterface)scope.parentContext.get(key);
         if(handler == null) {
            throw exception;
         } else {
            handler.handleException(context, exception);
         }
      } catch (Throwable thrown) {
         // Any throwable, the original exception included, escapes unwrapped and unchecked through
         // rethrow.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
