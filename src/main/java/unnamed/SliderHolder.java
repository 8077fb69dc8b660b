/*
 * Wraps one MutableState, so a slider's value can be passed around as a single object.
 */
package unnamed;

/** Holds a slider's value in state, so setting it recomposes what reads it. */
public final class SliderHolder {
    public final MutableState state;

    public SliderHolder(MutableState state) {
        this.state = state;
    }
}
