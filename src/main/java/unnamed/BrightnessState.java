/*
 * Gives the brightness slider's state float-named accessors that read and write the inherited
 * float value, so every reader observes the slider's latest write.
 */
package unnamed;

/**
 * The brightness slider's remembered value: an observable float (a MutableFloatState) that
 * the slider writes and the on/off toggle reads back, so both report the same level.
 */
public class BrightnessState extends MutableFloatState {
    public BrightnessState(float brightness) {
        super(brightness);
    }

    /**
     * Returns the same value as getFloatValue.
     */
    public final float getBrightness() {
        return getFloatValue();
    }

    /**
     * Writes through setFloatValue, so observers of this state see the new level.
     */
    public final void setBrightness(float brightness) {
        setFloatValue(brightness);
    }
}
