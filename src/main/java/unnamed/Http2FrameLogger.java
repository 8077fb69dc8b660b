/*
 * Holds one java.util.logging logger for HTTP/2 frame output, named after the Http2 class.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * The logger that HTTP/2 frame reading reports to.
 */
public final class Http2FrameLogger {
    /**
     * The logger takes Http2's name rather than this class's, so logging configuration for that
     * name governs frame logs.
     */
    public static final Logger LOGGER = Logger.getLogger(Http2.class.getName());

    private Http2FrameLogger() {
    }
}
