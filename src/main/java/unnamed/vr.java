package unnamed;

import java.util.Arrays;

/**
 * Shared helpers; z hashes a byte array by content (0 for null).
 */
public final class vr {
    private vr() {
    }

    public static int z(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }
}
