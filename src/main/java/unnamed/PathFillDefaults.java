/*
 * Holds the default fill type of a vector path as a single constant.
 */
package unnamed;

/**
 * Vector path defaults: DEFAULT_FILL_TYPE is the default fill type of a path, 0
 * (non-zero winding).
 */
public final class PathFillDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;

    private PathFillDefaults() {
    }
}
