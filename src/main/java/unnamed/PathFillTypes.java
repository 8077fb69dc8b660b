/*
 * Exposes the default fill type under the name DEFAULT, taken from PathDefaults.
 */
package unnamed;

/** Path fill types of the vector icons: DEFAULT is the default fill type (PathDefaults.fillType, non-zero). */
public final class PathFillTypes {
    public static final int DEFAULT = PathDefaults.fillType;

    private PathFillTypes() {
    }
}
