/*
 * An abstract base holding one untyped output reference, which subclasses set once through the
 * protected constructor.
 */
package unnamed;

/**
 * What an AudioPositionTracker reports to: output is the audio output whose track it tracks (its
 * event dispatcher gets the playback-start event once the position starts advancing).
 */
public abstract class PositionTrackerListener {
    public final Object output;

    protected PositionTrackerListener(Object output) {
        this.output = output;
    }
}
