/*
 * Holds DEFAULT_FLAGS, fixed at 0 when the class loads.
 */
package unnamed;

public abstract class ThreadBoundFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ThreadLocal();
    }
}
