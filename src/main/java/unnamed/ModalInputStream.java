/*
 * Wraps an InputStream and picks its close, skip and read-progress behaviour from a fixed mode
 * number. wrap always builds mode 0. In mode 0, close detaches from the wrapped stream without
 * closing it, and skip goes to the superclass. In mode 1, skip calls the wrapped stream directly
 * while holding this object's lock, and close goes to the superclass. onBytesRead does nothing in
 * any mode.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ModalInputStream extends ProgressInputStream {

    public final int mode;

    public static ModalInputStream wrap(InputStream inputStream) {
        return new ModalInputStream(inputStream, 0);
    }

    @Override
    public void onBytesRead(int offset) {
        switch (mode) {
            case 0:
                break;
            case 1:
                synchronized (this) {
                    // Takes and releases the lock without doing any work.
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void close() throws IOException {
        switch (mode) {
            case 0:
                // detach from the wrapped stream instead of closing it
                in = EmptyStreams.empty;
                break;
            default:
                super.close();
                break;
        }

    }

    @Override
    public long skip(long offset) throws IOException {
        switch (mode) {
            case 0:
                return super.skip(offset);
            case 1:
                long skipped;
                synchronized (this) {
                    // Holding the lock keeps concurrent skips on this wrapper from interleaving.
                    skipped = in.skip(offset);
                }
                return skipped;
            default:
                return super.skip(offset);
        }
    }

    public ModalInputStream(InputStream inputStream, int mode) {
        super(inputStream);
        this.mode = mode;
    }
}
