/*
 * When called back, encodes the bundle with the player state's index as read at that moment. It
 * then delivers the result to the sink together with the state's handle, the sequence number and
 * the stored timeout.
 */
package unnamed;

import android.os.RemoteException;

public final class PendingCall implements ControllerCallTask {
   public final PlayerState source;
   public final ItemBundle codec;
   public final long timeout;

   public PendingCall(PlayerState source, ItemBundle codec, long timeout) {
      this.source = source;
      this.codec = codec;
      this.timeout = timeout;
   }

   @Override
   public final void onCallback(TransactionSink sink, int sequence) throws RemoteException {
      PlayerState source = this.source;
      ControllerBinder handle = source.handle;
      int index = source.index();
      sink.deliver(handle, sequence, this.codec.encode(index, true), this.timeout);
   }
}
