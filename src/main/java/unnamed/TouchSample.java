/*
 * Holds one pointer's state for a single event. Every field is fixed at construction except
 * selected, which starts false and is the only field handlers write.
 */
package unnamed;

/**
 * One pointer's change in an indirect touch event (a touchpad-like source, see SampleBatch):
 * id, time, position (packed offset), valid (pressed now), pending (pressed before this event)
 * and selected (consumed by a handler; a handler sets it when it takes the sample).
 */
public final class TouchSample {
    public final long id;
    public final long timeMillis;
    public final long position;
    public final boolean valid;
    public final boolean pending;
    /**
     * Left mutable so a handler can mark the sample as taken; tests such as TouchUtils.isPrimary
     * read it afterwards.
     */
    public boolean selected;

    public TouchSample(long id, long timeMillis, long position, boolean pressed, boolean previousPressed) {
        this.id = id;
        this.timeMillis = timeMillis;
        this.position = position;
        // The pressed and previousPressed arguments land in valid and pending respectively.
        this.valid = pressed;
        this.pending = previousPressed;
    }
}
