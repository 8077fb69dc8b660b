/*
 * Only re-exposes the LoginCancelled singleton; the private constructor blocks instances.
 */
package unnamed;

/** The SDK's cancel and stop results (another name for {@link LoginCancelled}: the same instance). */
public final class ScanAborted {
    public static final LoginCancelled INSTANCE = LoginCancelled.INSTANCE;

    private ScanAborted() {
    }
}
