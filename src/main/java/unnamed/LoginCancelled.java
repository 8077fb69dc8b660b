/*
 * A singleton scan event with a private constructor, so INSTANCE is the only value and identity
 * comparison is enough.
 */
package unnamed;

/** The scan sign-in was cancelled or stopped. */
public final class LoginCancelled extends ScanEvent {
    public static final LoginCancelled INSTANCE = new LoginCancelled();

    private LoginCancelled() {
    }

    @Override
    public String toString() {
        return "LoginCancelled";
    }
}
