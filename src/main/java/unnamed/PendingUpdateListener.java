/*
 * Posts a LongPressTask bound to this listener on the host's handler through
 * DeviceUtils.postOrRun. The handler.getClass() call throws NullPointerException first if the host
 * has no handler.
 */
package unnamed;

import android.os.Handler;

public final class PendingUpdateListener implements UpdateScheduler {

  public final UpdateHost host;

  public final ResultPair listener;

  public boolean isPending;

  @Override
  public final void scheduleUpdate() {
    Handler handler = host.handler;
    handler.getClass();

    LongPressTask runnable = new LongPressTask(13, this);
    DeviceUtils.postOrRun(handler, runnable);
  }

  public TaskHandle viewHolder;
  
  public PendingUpdateListener(UpdateHost host, ResultPair listener) {
    this.host = host;
    this.listener = listener;
  }

}
