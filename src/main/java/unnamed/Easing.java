/*
 * Same contract as EasingCurve, under the method name apply.
 */
package unnamed;

/** Maps an animation's linear fraction (0..1) to its eased fraction. */
public interface Easing {
    float apply(float fraction);
}
