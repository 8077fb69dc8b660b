/*
 * Builds a fresh ProviderConfig on every call; nothing is cached, so two calls never share an
 * animatable.
 */
package unnamed;

/** Animatable(initialValue) for a Float: a ProviderConfig with the float converter and 0.01 threshold. */
public final class AnimatableFactory {
    private AnimatableFactory() {
    }

    public static ProviderConfig create(float initialValue) {
        return new ProviderConfig(Float.valueOf(initialValue), Dispatchers2.FLOAT_CONVERTER, Float.valueOf(0.01F), "Animatable");
    }
}
