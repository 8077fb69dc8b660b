/*
 * Static aliases for building packed constraints: the three four-argument methods pack the bounds
 * exactly as given, and the masked create applies ConstraintUtils' defaults.
 */
package unnamed;

/**
 * Packed constraints (see LayoutNodes) under another holder's names: create and createConstraints
 * with four sizes (min width, max width, min height, max height), fixed the same; create with a
 * defaults mask is ConstraintUtils.create's default-argument form.
 */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // There is no validation here; the bounds go to LayoutNodes.constraints unchanged.
        return LayoutNodes.constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return ConstraintUtils.create(minWidth, maxWidth, minHeight, maxHeight, defaults);
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return LayoutNodes.constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Packs the four bounds unchanged, like create; a fixed size comes from passing equal min and
     * max, as in 100, 100, 50, 50.
     */
    public static long fixed(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return LayoutNodes.constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
