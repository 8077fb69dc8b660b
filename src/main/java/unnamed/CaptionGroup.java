/*
 * Pairs a cue list with its presentation time in microseconds; both fields are final, but the list
 * is stored as given, so later changes to it show here.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The subtitle cues a player shows now (getCurrentCues): the cues and the presentation time they
 * belong to; with no arguments, no cues at time 0 (CueList.EMPTY). The same thing as CueData,
 * which its listeners get; CueData is final and in the build, so it cannot extend this yet.
 */
public class CaptionGroup {
    public final List cues;
    public final long presentationTimeUs;

    public CaptionGroup() {
        // The no-argument form uses an empty immutable list.
        this(Collections.emptyList(), 0L);
    }

    public CaptionGroup(List cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
