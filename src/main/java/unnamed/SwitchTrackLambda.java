/*
 * Holds one scheme in a final field set by the constructor, and the class defines no methods
 * beyond that.
 */
package unnamed;

/**
 * The track callback of the settings switch's enabled state: it keeps the scheme whose scroll
 * state the track modifier follows (InteractionModifiers.trackModifier).
 */
public final class SwitchTrackLambda {
    public final ColorScheme2 scheme;

    public SwitchTrackLambda(ColorScheme2 scheme) {
        this.scheme = scheme;
    }
}
