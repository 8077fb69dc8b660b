/*
 * Immutable pair, fixed at construction; the duration is in milliseconds.
 */
package unnamed;

/** A motion scheme's animation spec as the value animations read it: duration and easing. */
public final class AnimationSpecState {
    public final int durationMillis;
    public final Easing easing;

    public AnimationSpecState(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
