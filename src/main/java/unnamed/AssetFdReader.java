/*
 * Keeps what is needed to read one asset through its file descriptor and to hand work to an
 * executor. That is the asset path, a cache file, a listener and a signature chosen by SDK level
 * at construction. openInputStream opens the asset's descriptor as a stream and, for a compressed
 * asset, notifies the listener instead of throwing. post wraps an int and a payload in a PostTask
 * bound to this reader and runs it on the executor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFdReader {
    public final String assetPath;
    public final File cacheFile;
    public byte[] cachedBytes;
    public boolean closed;
    public final Executor executor;
    public final StateListener listener;
    public PendingRead[] pending;
    public final byte[] signature;

    public AssetFdReader(AssetManager assets, Executor executor, StateListener listener, String str, File cacheFile) {
        byte[] bArr;
        this.executor = executor;
        this.listener = listener;
        this.assetPath = str;
        this.cacheFile = cacheFile;
        int i = Build.VERSION.SDK_INT;
        this.closed = false;
        // Levels from S (31) up share one signature, 24–25 share one, and 28–30 share one. Any
        // level below 24 leaves the signature null.
        if (i >= Build.VERSION_CODES.S) {
            bArr = VersionBytes.SDK_31;
        } else {
            switch (i) {
                case 24:
                case 25:
                    bArr = VersionBytes.SDK_24;
                    break;
                case 26:
                    bArr = VersionBytes.SDK_26;
                    break;
                case 27:
                    bArr = VersionBytes.SDK_27;
                    break;
                case 28:
                case 29:
                case 30:
                    bArr = VersionBytes.SDK_28;
                    break;
                default:
                    bArr = null;
                    break;
            }
        }
        this.signature = bArr;
    }

    public final FileInputStream openInputStream(AssetManager assets, String str) throws IOException {
        try {
            return assets.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // A not-found message mentioning "compressed" cancels through the listener. Every
            // FileNotFoundException, whether or not it matches, makes the method return null.
            if (message != null && message.contains("compressed")) {
                this.listener.onCancel();
            }
            return null;
        }
    }

    public final void post(int i, Serializable serializable) {
        this.executor.execute(new PostTask(this, i, serializable, 0));
    }
}
