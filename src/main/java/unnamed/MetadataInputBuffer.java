package unnamed;

import java.nio.ByteBuffer;

/**
 * A decoder input buffer for metadata: q holds the sample's bytes.
 */
public class MetadataInputBuffer {
    public ByteBuffer q;

    public MetadataInputBuffer(ByteBuffer data) {
        this.q = data;
    }
}
