/*
 * TaskException subtype whose constructor passes a message, an IOException and an int through
 * unchanged.
 */
package unnamed;

import java.io.IOException;

public final class TaskIoException extends TaskException {
    public TaskIoException(String str, IOException iOException, int i) {
        super(str, iOException, i);
    }
}
