/*
 * A static-only helper. Setting the slots to null keeps the array and its length but drops its
 * references; a null array throws NullPointerException from Arrays.fill.
 */
package unnamed;

import java.util.Arrays;

/** Buffer helpers: clearBuffer empties every slot of a sample buffer. */
public final class BufferUtils {
    private BufferUtils() {
    }

    public static void clearBuffer(Object[] buffer) {
        Arrays.fill(buffer, null);
    }
}
