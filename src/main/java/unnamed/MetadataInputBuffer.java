/*
 * data is public and non-final, so the buffer can be swapped after construction.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A decoder input buffer for metadata: data holds the sample's bytes.
 */
public class MetadataInputBuffer {
    public ByteBuffer data;

    public MetadataInputBuffer(ByteBuffer data) {
        this.data = data;
    }
}
