/*
 * Declares the three callbacks of one data transfer: its start, the byte count of each chunk, and
 * its end.
 */
package unnamed;

/**
 * Listener for data transfers of a media source (set on prepare, attached to its data readers and
 * held by ComponentHolder); BandwidthTracker is one. Members inferred from BandwidthTracker's
 * transfer callbacks.
 */
public interface MediaSourceListener {
    void onTransferStart();

    void onBytesTransferred(int bytes);

    void onTransferEnd();
}
