/*
 * Receives one broadcast's action string per call; it can be null, since IntentMapper passes
 * getAction through unchanged.
 */
package unnamed;

/**
 * What a plain system-event receiver (MediaBroadcastReceiver's default kind) hands each broadcast
 * to, once IntentMapper has turned the intent into the event it stands for (its action).
 */
public interface IntentHandler {
    void handle(String action);
}
