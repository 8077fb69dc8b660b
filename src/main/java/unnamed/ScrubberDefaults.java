/*
 * Holds a shared, empty default list of scrubber marks.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The scrubber's defaults: items, the marks it shows along its track when the caller gives none
 * (there are none by default).
 */
public final class ScrubberDefaults {
    /**
     * Empty and unmodifiable: adding to it throws UnsupportedOperationException, so a caller that
     * wants marks passes its own list.
     */
    public static final List items = Collections.unmodifiableList(new java.util.ArrayList());

    private ScrubberDefaults() {
    }
}
