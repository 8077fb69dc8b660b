/*
 * Holds only the colour's animatable config; readers take its current value from there.
 */
package unnamed;

/**
 * A colour that animates (SwitchLambda kind 23 read it as a SliderState, the slider's
 * state, a different thing): config is the Animatable of its Color3 value, whose current value
 * fills the path the draw modifier draws.
 */
public final class AnimatedColor {
    public final ProviderConfig config;

    public AnimatedColor(ProviderConfig config) {
        this.config = config;
    }
}
