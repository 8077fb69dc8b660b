/*
 * Supplies an input stream together with its metadata, track info and subtitle info.
 */
package unnamed;

import java.io.InputStream;

public interface ResourceSource {

    InputStream openStream();

    Paint3 getMetadata();

    Listener getTrackInfo();

    SubtitleInfo getSubtitleInfo();
}
