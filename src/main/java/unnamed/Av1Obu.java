/*
 * An immutable pair of a unit type and its payload buffer, stored as given without copying.
 */
package unnamed;

import java.nio.ByteBuffer;

/** One unit of a video bitstream: type is its type, payload its payload. */
public final class Av1Obu {
    public final int type;
    public final ByteBuffer payload;

    public Av1Obu(int type, ByteBuffer payload) {
        this.type = type;
        this.payload = payload;
    }
}
