/*
 * A distinct singleton subclass that equals EmptyMap.INSTANCE without being identical to it.
 */
package unnamed;

/** Another name for the empty read-only map (EmptyMap, which it extends). */
public final class EmptyMapImpl extends EmptyMap {
    public static final EmptyMapImpl INSTANCE = new EmptyMapImpl();

    private EmptyMapImpl() {
    }
}
