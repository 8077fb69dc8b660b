/*
 * hashBytes hashes by content, so equal arrays give equal hashes. A null array gives 0, and {1}
 * gives 31 * 1 + 1 = 32.
 */
package unnamed;

import java.util.Arrays;

/**
 * Small shared helpers: hashBytes is the content hash of a byte array (Arrays.hashCode), as a
 * byte-array key hashes. (layoutNodeOf, the layout node that owns a modifier node, waits for the
 * node tree to link nodes to their layout node.)
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static int hashBytes(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }
}
