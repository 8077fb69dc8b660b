/*
 * A Runnable that captures a reader, a code and a payload. run passes the code and payload to the
 * reader's listener, so the listener is called on whatever thread runs the task.
 */
package unnamed;

import java.io.Serializable;

/**
 * Reports a result code and its payload to an AssetFdReader's listener, run on its executor.
 */
public final class PostTask implements Runnable {
    public final int variant;
    public final AssetFdReader reader;
    public final int code;
    public final Serializable payload;

    public PostTask(AssetFdReader reader, int code, Serializable payload, int variant) {
        this.variant = variant;
        this.reader = reader;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            default:
                this.reader.listener.onUpdate(this.code, this.payload);
                return;
        }
    }
}
