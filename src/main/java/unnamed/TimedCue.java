/*
 * An immutable holder: a cue is shown at time t when startTimeUs <= t < endTimeUs, so the span 0
 * to 1,000,000 covers exactly one second.
 */
package unnamed;

/**
 * A subtitle cue with the span it is shown: from startTimeUs inclusive to endTimeUs exclusive.
 */
public final class TimedCue {
    public final SubtitleCue cue;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedCue(SubtitleCue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
