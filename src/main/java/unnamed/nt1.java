package unnamed;

import java.util.logging.Logger;

/**
 * The logger that HTTP/2 frame reading reports to.
 */
public final class nt1 {
    public static final Logger p = Logger.getLogger(Http2.class.getName());

    private nt1() {
    }
}
