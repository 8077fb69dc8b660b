/*
 * Forwards audio-routing changes to the main executor as a DispatchTask with code 5, carrying the
 * owner and the routing object, and drops them while the owner's routingListener is null.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final ByteBufferHolder owner;

    public AudioRoutingListener(final ByteBufferHolder byteBufferHolder) {
        this.owner = byteBufferHolder;
    }

    @Override
    public final void onRoutingChanged(final AudioRouting audioRouting) {
        if ((AudioRoutingListener) this.owner.routingListener == null) {
            return;
        }
        ExecutorHolder.main().execute(new DispatchTask(this.owner, 5, audioRouting));
    }
}
