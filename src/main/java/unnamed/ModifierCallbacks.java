/*
 * Forwards a size-change callback to ComparisonUtil.onSizeChanged and returns the chain it builds.
 */
package unnamed;

/** onSizeChanged under the name the overlay code uses: ComparisonUtil.onSizeChanged. */
public final class ModifierCallbacks {
    private ModifierCallbacks() {
    }

    public static Modifier2 withSizeCallback(Modifier modifier, ValueCallback3 callback) {
        return ComparisonUtil.onSizeChanged(modifier, callback);
    }
}
