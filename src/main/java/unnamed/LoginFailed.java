/*
 * A scan event subtype whose only payload is the failure text fixed at construction.
 */
package unnamed;

/** The scan sign-in failed: message is the (not yet localized) reason shown to the user. */
public class LoginFailed extends ScanEvent {
    public final String message;

    public LoginFailed(String message) {
        this.message = message;
    }
}
