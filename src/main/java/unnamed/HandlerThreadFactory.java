/*
 * Supplier that returns a new, unstarted Android HandlerThread on each get(). Kind 0 names it with
 * the MediaCodec async-adapter prefix, and any other kind with the queueing-thread prefix. In both
 * cases the name comes from ThreadLabels.create with the id.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements Supplier {
    public final int kind;
    public final int id;

    public HandlerThreadFactory(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new HandlerThread(ThreadLabels.create(this.id, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(ThreadLabels.create(this.id, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
