/*
 * A separate singleton subclass of EmptyMap that equals EmptyMap.INSTANCE but is not the same
 * object.
 */
package unnamed;

/** Another name for the empty read-only map (EmptyMap, which it extends). */
public final class EmptyMapHolder extends EmptyMap {
    public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();

    private EmptyMapHolder() {
    }
}
