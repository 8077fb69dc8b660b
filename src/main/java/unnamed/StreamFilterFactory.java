/*
 * Two-method contract: wrap returns a decoding InputStream layered over in and is also given a
 * CompositionKeys value; getEstimatedSize returns an int estimate.
 */
package unnamed;

import java.io.InputStream;

/**
 * A compression filter's decoder side as an archive reader uses it (xz's FilterOptions): wrap
 * makes the stream that decodes the filtered data read from in; getEstimatedSize is the decoder's
 * memory use in KiB.
 */
public interface StreamFilterFactory {
    InputStream wrap(InputStream in, CompositionKeys cache);

    int getEstimatedSize();
}
