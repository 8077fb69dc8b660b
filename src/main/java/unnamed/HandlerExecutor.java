/*
 * Executor that runs each command by posting it to the wrapped Handler, so commands execute on
 * that handler's thread in the order they were posted.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
   public final int flags;
   public final Handler handler;

   public HandlerExecutor(Handler handler, int flags) {
      this.flags = flags;
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable command) {
      int flags = this.flags;
      this.handler.post(command);
   }
}
