/*
 * A single-method contract between the sign-in form and the account service; the untyped result is
 * the pending request's handle.
 */
package unnamed;

/**
 * The account service as the sign-in form uses it: submit sends the credentials (remember: keep
 * the session) and reports to the callback when the server answers; the returned request can be
 * cancelled while pending.
 */
public interface CredentialsClient {
    Object submit(Credentials credentials, boolean remember, SubmitCallback callback);
}
