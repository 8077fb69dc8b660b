/*
 * Six spring presets. The spatial ones use damping 0.9, which is below 1 and so overshoots
 * slightly; the effects ones use 1.0, which is critically damped and does not overshoot. Within
 * each group the stiffness rises from slow to default to fast, for example spatial 300, 700, 1400,
 * and a higher stiffness settles faster.
 */
package unnamed;

/**
 * The motion scheme's kinds of animation: spatial (position and size, slightly bouncy) and
 * effects (colour and alpha, no bounce), each fast, default or slow, with their spring's damping
 * ratio and stiffness.
 */
public enum MotionKind {
    DefaultSpatial(0.9F, 700F),
    FastSpatial(0.9F, 1400F),
    SlowSpatial(0.9F, 300F),
    DefaultEffects(1.0F, 1600F),
    FastEffects(1.0F, 3800F),
    SlowEffects(1.0F, 800F);

    public final float dampingRatio;
    public final float stiffness;

    MotionKind(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
