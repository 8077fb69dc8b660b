package unnamed;

import java.nio.ByteBuffer;

/**
 * A decoder input buffer for metadata under its short name: q holds the sample's bytes.
 */
public class ns2 {
    public ByteBuffer q;

    public ns2(ByteBuffer data) {
        this.q = data;
    }
}
