/*
 * Pairs the cues shown together with their presentation time. EMPTY is one shared instance holding
 * an immutable empty list at time 0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The subtitle cues shown at one time (a CueGroup); EMPTY shows none. */
public final class SubtitleCues {
    public static final SubtitleCues EMPTY = new SubtitleCues(Collections.emptyList(), 0L);
    public final List cues;
    public final long presentationTimeUs;

    public SubtitleCues(List cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
