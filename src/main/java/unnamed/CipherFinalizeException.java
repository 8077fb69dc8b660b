/*
 * An IOException that carries an optional wrapped cause, with kind recording which type getCause
 * casts that cause to.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class CipherFinalizeException extends IOException {
    public final int kind;
    public Exception wrapped;

    public CipherFinalizeException(String message) {
        super(message);
        // The message-only form leaves wrapped null, so getCause returns null.
        kind = 0;
    }

    public CipherFinalizeException(GeneralSecurityException exception) {
        super("Error finalising cipher");
        kind = 2;
        wrapped = exception;
    }

    @Override
    public final Throwable getCause() {

        Exception result;
        // The third constructor stores the caller's kind, so its wrapped exception must fit the
        // cast for that kind. Kind 2 from the GeneralSecurityException constructor lands in the
        // default branch.
        switch (kind) {
            case 0:
                result = (IllegalArgumentException) wrapped;
                return result;
            case 1:
                result = (RuntimeException) wrapped;
                return result;
            default:
                result = (GeneralSecurityException) wrapped;
                return result;
        }
    }

    public CipherFinalizeException(String message, RuntimeException exception, int i) {
        super(message);
        kind = i;
        wrapped = exception;
    }
}
