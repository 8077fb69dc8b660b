/*
 * Gives the decoder one dedicated, named thread and hands it the work loop.
 */
package unnamed;

/**
 * The thread of a SimpleDecoder: it runs decodeLoop until that returns false (release or a
 * decode error); an interrupt while waiting for work ends it too.
 */
public final class DecodeThread extends Thread {
    public final SimpleDecoder decoder;

    public DecodeThread(SimpleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public void run() {
        try {
            while (decoder.decodeLoop()) {
                // each pass decodes one queued input
            }
        } catch (InterruptedException e) {
            // The interrupt flag is set again after the exception clears it, so the thread's
            // interrupted status is still visible when run returns.
            Thread.currentThread().interrupt();
        }
    }
}
