/*
 * A scan event that carries the authorization code; the code is stored as given and is not checked
 * here.
 */
package unnamed;

/** The user confirmed in WeChat: code is the authorization code to sign in with. */
public class LoginAuthorized extends ScanEvent {
    public final String code;

    public LoginAuthorized(String code) {
        this.code = code;
    }
}
