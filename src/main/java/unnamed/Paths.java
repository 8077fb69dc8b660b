/*
 * Creates new empty PathImpl objects, and turns invalid path input into an
 * IllegalArgumentException.
 */
package unnamed;

/** Makes the paths the draw code builds (Compose's Path()) and reports bad path input. */
public final class Paths {
    private Paths() {
    }

    public static PathImpl newPath() {
        return new PathImpl();
    }

    public static void throwInvalid(String message) {
        // This always throws, so callers such as PathImpl.addRect never go on past it.
        throw new IllegalArgumentException(message);
    }
}
