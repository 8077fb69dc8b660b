/*
 * onTransferStart and onTransferEnd count the open transfers, and bytes accumulate between them. A
 * sample is taken only when the last of several overlapping transfers ends, and it measures all
 * bytes moved since the first one began. The transfer methods are synchronized. The listener list
 * is copy-on-write, so listeners can be added or removed on other threads while a sample is being
 * sent. Each listener is called on its own handler.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Estimates network bandwidth from the bytes each transfer moves and tells the registered
 * listeners (ListenerEntry: handler + listener, released entries get nothing) about each sample.
 */
public final class BandwidthTracker implements MediaSourceListener {
    /** The listener list; entries are ListenerEntry(handler, listener). */
    public static final class Listeners {
        public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    }

    public interface Listener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);
    }

    public final Listeners eventDispatcher = new Listeners();
    private long transferStartMs;
    private long sampleBytes;
    private int activeTransfers;
    /** Bits per second; -1 until the first sample. */
    public long bitrateEstimate = -1L;

    public void addListener(Handler handler, Listener listener) {
        // Removing first means adding the same listener twice keeps only one entry.
        removeListener(listener);
        eventDispatcher.listeners.add(new ListenerEntry(handler, listener));
    }

    public void removeListener(Listener listener) {
        for (ListenerEntry entry : eventDispatcher.listeners) {
            if (entry.listener == listener) {
                // released is set before removal, so a sample already posted to the handler is
                // dropped too, by the check inside the posted lambda.
                entry.released = true;
                eventDispatcher.listeners.remove(entry);
            }
        }
    }

    public synchronized void onTransferStart() {
        if (activeTransfers++ == 0) {
            transferStartMs = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void onBytesTransferred(int bytes) {
        sampleBytes += bytes;
    }

    public synchronized void onTransferEnd() {
        // An end without a matching start is ignored. An end while other transfers still run only
        // lowers the count.
        if (activeTransfers <= 0 || --activeTransfers > 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        int elapsed = (int) (now - transferStartMs);
        if (elapsed > 0) {
            // Bytes per millisecond times 8000 gives bits per second: 250,000 bytes in 500 ms
            // gives 4,000,000. With an old estimate of 2,000,000, smoothing then gives (6,000,000
            // + 4,000,000) / 4 = 2,500,000.
            long bitrate = sampleBytes * 8000L / elapsed;
            // Exponential smoothing keeps one fast transfer from swinging the estimate.
            bitrateEstimate = bitrateEstimate < 0 ? bitrate : (bitrateEstimate * 3 + bitrate) / 4;
            long bytes = sampleBytes;
            long estimate = bitrateEstimate;
            for (ListenerEntry entry : eventDispatcher.listeners) {
                if (!entry.released) {
                    entry.handler.post(() -> {
                        if (!entry.released) {
                            ((Listener) entry.listener).onBandwidthSample(elapsed, bytes, estimate);
                        }
                    });
                }
            }
        }
        // Reset even when elapsed was zero, so those bytes are dropped rather than carried into
        // the next sample.
        sampleBytes = 0;
        transferStartMs = now;
    }
}
