/*
 * Field-only holder whose INSTANCE is the same object as EmptyMap.INSTANCE.
 */
package unnamed;

/** Another name for the shared empty read-only map: INSTANCE is EmptyMap.INSTANCE. */
public final class EmptyMapping {
    public static final EmptyMap INSTANCE = EmptyMap.INSTANCE;

    private EmptyMapping() {
    }
}
