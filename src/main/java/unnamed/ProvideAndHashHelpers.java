package unnamed;

import java.util.Arrays;

/**
 * Shared helpers; z hashes a byte array by content (0 for null); e provides one composition-local
 * value to content.
 */
public final class ProvideAndHashHelpers {
    private ProvideAndHashHelpers() {
    }

    /** CompositionLocalProvider with one value: content runs with it provided (LayoutPrimitives.provideSingle). */
    public static void e(LocalValue value, Object content, ComposerBase composer, int changed) {
        LayoutPrimitives.provideSingle(value, content, composer, changed);
    }

    public static int z(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }
}
