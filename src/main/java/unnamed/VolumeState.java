/*
 * Pairs the volume target with a Handler, so requests against the target can be posted to the
 * handler's thread.
 */
package unnamed;

import android.os.Handler;

/** The player a remote volume provider controls, and the handler of the player's thread. */
public final class VolumeState {
    public final Handler handler;
    public final VolumeTarget target;

    public VolumeState(Handler handler, VolumeTarget target) {
        this.handler = handler;
        this.target = target;
    }
}
