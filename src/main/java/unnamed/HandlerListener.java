/*
 * Single callback that takes the android.os.Message delivered to the handler.
 */
package unnamed;

/** Told when a message arrives on a HandlerHolder's handler. */
public interface HandlerListener {
    void onMessage(android.os.Message message);
}
