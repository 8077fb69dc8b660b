package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * An immutable run of bytes.
 */
public final class m10 {
    public final byte[] a;

    public m10(byte[] data) {
        this.a = data;
    }

    public static m10 b(String text) {
        return new m10(text.getBytes(StandardCharsets.UTF_8));
    }
}
