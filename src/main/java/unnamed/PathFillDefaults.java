package unnamed;

/**
 * Vector path defaults: a is the default fill type of a path, 0
 * (non-zero winding).
 */
public final class PathFillDefaults {
    public static final int a = 0;

    private PathFillDefaults() {
    }
}
