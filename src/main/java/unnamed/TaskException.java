/*
 * Pairs an IOException message and cause with an integer reason code that handlers read from the
 * final field.
 */
package unnamed;

import java.io.IOException;

/**
 * An I/O failure of a task, with a reason code saying what went wrong.
 */
public class TaskException extends IOException {
    public final int reason;

    public TaskException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
