/*
 * Holds the control and nothing else; starting and stopping both go through it.
 */
package unnamed;

/**
 * A listener that hosts an animation its events start and stop (StartStopTask posts them): control is
 * the animation's control, b() starting it and c() stopping it.
 */
public final class AnimationHost {
    /** Starts (b) and stops (c) the hosted animation. */
    public interface Control {
        void b();

        void c();
    }

    public final Control control;

    public AnimationHost(Control control) {
        this.control = control;
    }
}
