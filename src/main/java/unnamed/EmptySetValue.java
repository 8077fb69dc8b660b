/*
 * A constant alias of EmptySet.INSTANCE; the private constructor blocks instances.
 */
package unnamed;

/** Another name for the shared empty read-only set: INSTANCE is EmptySet.INSTANCE. */
public final class EmptySetValue {
    public static final EmptySet INSTANCE = EmptySet.INSTANCE;

    private EmptySetValue() {
    }
}
