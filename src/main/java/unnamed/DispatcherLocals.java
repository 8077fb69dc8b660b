/*
 * Creates the one DispatcherRegistry when the class loads; DispatcherDefaults reads it from here.
 */
package unnamed;

/**
 * The dispatcher registry that composition reads as a local default.
 */
public final class DispatcherLocals {
    public static final DispatcherRegistry dispatcherRegistry = new DispatcherRegistry();

    private DispatcherLocals() {
    }
}
