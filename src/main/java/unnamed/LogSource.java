/*
 * Has no members and a private constructor, so it can serve only as a Class reference.
 */
package unnamed;

/**
 * The class whose simple name tags the app's captured logs (see LogTag).
 */
public final class LogSource {
    private LogSource() {
    }
}
