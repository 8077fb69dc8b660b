/*
 * A stateless singleton; INSTANCE is the only instance, so callers can compare by identity.
 */
package unnamed;

/** The marker argument of constructors whose instance does nothing when invoked. */
public final class NoOpMarker {
    public static final NoOpMarker INSTANCE = new NoOpMarker();

    private NoOpMarker() {
    }
}
