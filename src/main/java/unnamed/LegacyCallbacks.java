/*
 * holder is fixed at construction and refers to the caller's object, so all controller bookkeeping
 * lives there, not in the stub.
 */
package unnamed;

/**
 * The media session's legacy (media-compat) callback stub: it keeps the holder of the connected
 * legacy controllers, which gains a controller when one connects and loses it when its callback
 * binder goes away.
 */
public class LegacyCallbacks {
    public final ByteBufferHolder holder;

    public LegacyCallbacks(ByteBufferHolder holder) {
        this.holder = holder;
    }
}
