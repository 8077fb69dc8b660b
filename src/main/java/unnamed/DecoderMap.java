/*
 * The keys are CompressionMethod constants, and iteration follows their declaration order, as
 * EnumMap does.
 */
package unnamed;

import java.util.EnumMap;

/** CompressionRegistry's table: each 7z coder method to the StreamFilter that decodes it. */
public final class DecoderMap extends EnumMap<CompressionMethod, StreamFilter> {
    public DecoderMap() {
        super(CompressionMethod.class);
    }
}
