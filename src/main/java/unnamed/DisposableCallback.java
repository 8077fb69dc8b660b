/*
 * On invoke, removes the stored runnable from the host's handler, so it no longer runs if it is
 * still queued.
 */
package unnamed;

public final class DisposableCallback implements Callback3 {
   public final MainDispatcher host;
   public final Runnable runnable;

   public DisposableCallback(MainDispatcher host, Runnable runnable) {
      this.host = host;
      this.runnable = runnable;
   }

   @Override
   public final void invoke() {
      this.host.handler.removeCallbacks(this.runnable);
   }
}
