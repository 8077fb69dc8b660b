/*
 * Sends a LoadSource to one of two loaders: bytes take priority over uri, and a source with
 * neither yields null instead of a future.
 */
package unnamed;

import android.net.Uri;

public interface BytesOrUriLoader {
    public default ExecutingFuture load(LoadSource source) {
        byte[] bytes = source.bytes;
        if (bytes != null) {
            return this.loadBytes(bytes);
        }
        Uri uri = source.uri;
        if (uri != null) {
            return this.loadUri(uri);
        }
        return null;
    }

    ExecutingFuture loadUri(Uri uri);

    ExecutingFuture loadBytes(byte[] bytes);
}
