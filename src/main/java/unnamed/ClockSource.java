/*
 * Adds nothing to Clock; DEFAULT is its own instance, separate from Clock.INSTANCE.
 */
package unnamed;

/**
 * The clock of the media code (position tracker, frame release): another name for Clock; DEFAULT
 * reads the system clocks.
 */
public class ClockSource extends Clock {
    public static final ClockSource DEFAULT = new ClockSource();
}
