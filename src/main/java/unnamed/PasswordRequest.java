/*
 * Pairs a record id with the callback that gets the entered password; both are fixed at
 * construction.
 */
package unnamed;

/**
 * An import waiting for the password of an encrypted archive: the record it belongs to, and the
 * callback that receives the password the user enters.
 */
public final class PasswordRequest {
    public final String recordId;
    public final ValueCallback3 onPassword;

    public PasswordRequest(String recordId, ValueCallback3 onPassword) {
        this.recordId = recordId;
        this.onPassword = onPassword;
    }
}
