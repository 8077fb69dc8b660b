/*
 * Six presets, spatial and effects, each in default, fast and slow variants.
 */
package unnamed;

public enum AnimationPreset {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects;

    private AnimationPreset() {}
}
