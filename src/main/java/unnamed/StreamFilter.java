/*
 * Base for stream decoders: transform wraps an input stream for the given parameters and coder
 * options. prepare returns null unless a subclass overrides it, and the constructor records the
 * accepted Class types.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamFilter {
    public final Class[] acceptedTypes;

    public Object prepare(CoderInfo options) throws DecodeException2 {
        return null;
    }

    public abstract InputStream transform(String str, InputStream inputStream, long uncompressedLength, CoderInfo options, byte[] imageData, int positionInPDF) throws IOException;

    public StreamFilter(Class... acceptedTypes) {
        this.acceptedTypes = acceptedTypes;
    }

}
