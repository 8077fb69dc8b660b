/*
 * Static helpers with no state: getDone reads a future that has finished, and normalizeMimeType
 * maps a few audio MIME aliases.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Helpers of the media library (media3's Util and Guava's Futures, the parts used here).
 */
public final class Util {
    private Util() {}

    /**
     * The value of a future that is already done, waiting through interrupts (which are restored
     * afterwards). A failed future throws ExecutionException, a cancelled one
     * CancellationException; one not yet done is a caller's error.
     */
    public static Object getDone(Future future) throws ExecutionException {
        // This check comes first so the loop below cannot block: on a done future get returns at
        // once, and a retry after an interrupt gets the same outcome.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // The finally block restores the interrupt flag even when get throws
            // ExecutionException or CancellationException.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * A MIME type under its standard name: the legacy aliases some containers write
     * (audio/x-flac, audio/mp3, audio/x-wav) become audio/flac, audio/mpeg and audio/wav; any other
     * type, and null, is returned unchanged.
     */
    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        // A string switch compares with equals, so matching is case-sensitive: "audio/MP3" is
        // returned unchanged.
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }
}
