/*
 * Supplies stream extractors; the default createExtractorsFor ignores the uri and map and returns
 * createExtractors().
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    public StreamExtractor[] createExtractors();

    public default StreamExtractor[] createExtractorsFor(Uri uri, Map map) {
        return this.createExtractors();
    }
}
