/*
 * Two static pass-throughs. compositionLocalProvider forwards its four arguments unchanged to
 * LayoutPrimitives.provideSingle. contentHashCode defers to Arrays.hashCode, so arrays with equal
 * bytes hash equally.
 */
package unnamed;

import java.util.Arrays;

/**
 * Shared helpers; contentHashCode hashes a byte array by content (0 for null);
 * compositionLocalProvider provides one composition-local value to content.
 */
public final class ProvideAndHashHelpers {
    private ProvideAndHashHelpers() {
    }

    /** CompositionLocalProvider with one value: content runs with it provided (LayoutPrimitives.provideSingle). */
    public static void compositionLocalProvider(LocalValue value, Object content, ComposerBase composer, int changed) {
        LayoutPrimitives.provideSingle(value, content, composer, changed);
    }

    public static int contentHashCode(byte[] bytes) {
        // Arrays.hashCode gives 0 for null but 1 for an empty array, so the two never collide.
        return Arrays.hashCode(bytes);
    }
}
