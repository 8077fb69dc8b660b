/*
 * A reusable decoder output that holds one bitmap and its timestamp and belongs to a single
 * SimpleDecoder.
 */
package unnamed;

/**
 * An output buffer of an image decoder: the decoded bitmap at timestamp (us). isRunning marks an
 * output to skip; start clears it for reuse and stop hands it back to the decoder's free pool.
 */
public final class BitmapOutput extends TimedOperation {
    public final SimpleDecoder owner;
    public android.graphics.Bitmap bitmap;

    public BitmapOutput(SimpleDecoder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public void start() {
        flags = 0;
        timestamp = 0L;
        isRunning = false;
        bitmap = null;
    }

    @Override
    public void stop() {
        owner.releaseOutputBuffer(this);
    }
}
