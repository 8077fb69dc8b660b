/*
 * Both values are whole milliseconds; one repeated cycle adds them together.
 */
package unnamed;

/** An animation made from a duration-based spec: its delay and duration, in milliseconds. */
public interface AnimationInstance {
    int getDuration();

    int getDelay();
}
