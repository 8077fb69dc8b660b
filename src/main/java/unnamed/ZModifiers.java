/*
 * zIndex appends a PlacementSpec holding the index to the given modifier chain through then.
 */
package unnamed;

/** The z-index modifier: zIndex adds a PlacementSpec element with the index. */
public final class ZModifiers {
    private ZModifiers() {
    }

    public static Modifier2 zIndex(Modifier modifier, float zIndex) {
        return modifier.then(new PlacementSpec(zIndex));
    }
}
