/*
 * A CancellationException carrying an integer code and a CancelReason, both set once by the
 * constructor and exposed as final fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCancelException extends CancellationException {

    public final int code;

    public final CancelReason reason;

    public CoroutineCancelException(int code, CancelReason reason) {
        this.code = code;
        this.reason = reason;
    }

}
