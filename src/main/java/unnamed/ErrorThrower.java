/*
 * Adds no members; its constructor only forwards the kind number to Errors.
 */
package unnamed;

/** Another name for Errors (illegalState: throw IllegalStateException), which it extends. */
public abstract class ErrorThrower extends Errors {
    protected ErrorThrower(int kind) {
        super(kind);
    }
}
