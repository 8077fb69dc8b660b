/*
 * Passes the authorization code unchanged to the LoginAuthorized constructor and adds no state of
 * its own.
 */
package unnamed;

/** The SDK finished with an authorization code (another name for {@link LoginAuthorized}). */
public final class AuthCodeReceived extends LoginAuthorized {
    public AuthCodeReceived(String code) {
        super(code);
    }
}
