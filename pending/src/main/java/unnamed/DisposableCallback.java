package unnamed;

public final class DisposableCallback implements Callback3 {
   public final CallbackHost host;
   public final ScheduledRunnable runnable;

   public DisposableCallback(CallbackHost host, ScheduledRunnable runnable) {
      this.host = host;
      this.runnable = runnable;
   }

   @Override
   public final void execute() {
      // Disposing cancels the pending runnable on the host handler. If it has already run, the
      // call has no effect.
      this.host.handler.removeCallbacks(this.runnable);
   }
}
