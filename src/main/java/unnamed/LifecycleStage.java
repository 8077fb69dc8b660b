/*
 * Aliases the five LifecycleState constants as static fields. Each is the same enum object, so ==
 * and compareTo behave exactly as they do on LifecycleState.
 */
package unnamed;

/** The lifecycle states under the name the view owner code reads: one thing with LifecycleState. */
public final class LifecycleStage {
    public static final LifecycleState DESTROYED = LifecycleState.DESTROYED;
    public static final LifecycleState INITIALIZED = LifecycleState.INITIALIZED;
    public static final LifecycleState CREATED = LifecycleState.CREATED;
    public static final LifecycleState STARTED = LifecycleState.STARTED;
    public static final LifecycleState RESUMED = LifecycleState.RESUMED;

    private LifecycleStage() {
    }
}
