/*
 * Implementations may fail with an IOException while creating the codec.
 */
package unnamed;

import java.io.IOException;

/** Creates and configures a media codec for a configuration. */
public interface CodecFactory {
    CodecControl create(FontEmbedder configuration) throws IOException;
}
