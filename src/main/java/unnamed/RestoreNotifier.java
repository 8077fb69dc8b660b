/*
 * A single-method callback that takes any event object, so receivers must check its type
 * themselves.
 */
package unnamed;

/**
 * Told the progress of a WebDAV book transfer: a StatusEvent (downloading, uploading, restored)
 * or a RestoreProgress (counts of books and covers still to restore).
 */
public interface RestoreNotifier {
    void notify(Object event);
}
