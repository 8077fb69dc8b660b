/*
 * Holds a media item's request metadata. Two instances are equal when their URI and query match
 * and both have extras or both lack them; hashCode follows the same rule, so the two stay
 * consistent when used as map keys.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

/**
 * Request metadata of a media item: the URI and search query it was requested with, and extras.
 * EMPTY has none of them.
 */
public final class RequestInfo {
    /**
     * EMPTY has every field null, so any other instance with all fields null equals it.
     */
    public static final RequestInfo EMPTY = new RequestInfo(null, null, null);

    public final Uri mediaUri;
    public final String searchQuery;
    public final Bundle extras;

    public RequestInfo(Uri mediaUri, String searchQuery, Bundle extras) {
        this.mediaUri = mediaUri;
        this.searchQuery = searchQuery;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestInfo)) {
            return false;
        }
        RequestInfo r = (RequestInfo) o;
        // Extras are not compared, as bundles have no value equality.
        return Objects.equals(mediaUri, r.mediaUri) && Objects.equals(searchQuery, r.searchQuery)
                && (extras == null) == (r.extras == null);
    }

    @Override
    public int hashCode() {
        // Hashes only whether extras is present, which matches equals: equal instances always hash
        // alike.
        return Objects.hash(mediaUri, searchQuery, extras == null);
    }
}
