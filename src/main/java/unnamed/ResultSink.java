/*
 * A single-method callback taking a holder, a request and an index.
 */
package unnamed;

/** Receives a finished load: the holder it is for, the request, and the slot index. */
public interface ResultSink {
    void deliver(HolderItem holder, LoadRequest request, int index);
}
