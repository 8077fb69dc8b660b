package unnamed;

import java.io.IOException;

/**
 * A ZIP format failure under its short name (the same kind of error as ZipArchiveException,
 * which is final).
 */
public class x26 extends IOException {
    public x26(String message) {
        super(message);
    }
}
