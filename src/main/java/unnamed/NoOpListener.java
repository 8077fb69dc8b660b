/*
 * Only toString is defined; equality is identity, so only the same instance matches as a map key.
 */
package unnamed;

/** A listener that ignores everything; its one shared instance also serves as a map key. */
public final class NoOpListener {
    @Override
    public String toString() {
        return "NoOpListener";
    }
}
