/*
 * Immutable snapshot pairing a list of cues with their presentation time in microseconds.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The subtitle cues a player shows now, as its listeners get them (onCues): the cues and the
 * presentation time they belong to. CaptionGroup / CueList are the same thing under the player's
 * other names.
 */
public final class CueData {
    /**
     * Shared instance for no cues: an immutable empty list at time 0 that callers can hand out
     * without allocating.
     */
    public static final CueData EMPTY = new CueData(Collections.emptyList(), 0L);

    public final List cues;
    public final long presentationTimeUs;

    public CueData(List cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
