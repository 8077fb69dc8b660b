/*
 * Holds one shared no-op suspend action, so every draggable without its own handler reuses the
 * same instance instead of allocating one.
 */
package unnamed;

/**
 * The default drag-start and drag-stop handler of draggables: a suspend lambda (scope, value)
 * that does nothing and finishes with Unit (SuspendAction2 kind 0).
 */
public final class Directions {
    public static final SuspendAction2 INSTANCE = new SuspendAction2(3, 0, null);

    private Directions() {
    }
}
