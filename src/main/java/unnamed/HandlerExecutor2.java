/*
 * Executor that posts each runnable to an Android Handler. A null runnable fails at getClass. If
 * post returns false, as it does when the looper is quitting, it throws
 * RejectedExecutionException.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor2 implements Executor {
   public final Handler handler;

   public HandlerExecutor2(Handler handler) {
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      runnable.getClass();
      if (!this.handler.post(runnable)) {
         throw new RejectedExecutionException(this.handler + " is shutting down");
      }
   }
}
