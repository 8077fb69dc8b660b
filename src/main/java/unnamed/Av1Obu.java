package unnamed;

import java.nio.ByteBuffer;

/** One unit of a video bitstream: a is its type, b its payload. */
public final class Av1Obu {
    public final int a;
    public final ByteBuffer b;

    public Av1Obu(int type, ByteBuffer payload) {
        this.a = type;
        this.b = payload;
    }
}
