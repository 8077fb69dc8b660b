/*
 * A LoginFailed subtype that adds nothing and passes its message up.
 */
package unnamed;

/** A failure reported by the SDK listener (another name for {@link LoginFailed}). */
public final class ScanFailed extends LoginFailed {
    public ScanFailed(String message) {
        super(message);
    }
}
