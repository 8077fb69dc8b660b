/*
 * A separate singleton subclass of EmptyMap that equals EmptyMap.INSTANCE but is a different
 * object.
 */
package unnamed;

/** Another name for the empty read-only map (EmptyMap, which it extends). */
public final class EmptyMapValue extends EmptyMap {
    public static final EmptyMapValue INSTANCE = new EmptyMapValue();

    private EmptyMapValue() {
    }
}
