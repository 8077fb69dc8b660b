/*
 * Pairs an image's raw bytes with its uri, storing both references exactly as given, null
 * included.
 */
package unnamed;

import android.net.Uri;

/** Where an image is loaded from: its bytes, or else its uri (either may be null). */
public final class LoadSource {
    public final byte[] bytes;
    public final Uri uri;

    public LoadSource(byte[] bytes, Uri uri) {
        this.bytes = bytes;
        this.uri = uri;
    }
}
