/*
 * Has a single method, so a lambda can implement it.
 */
package unnamed;

/** An easing: maps the fraction of elapsed time (0 to 1) to the fraction of the change made. */
public interface EasingCurve {
    float transform(float fraction);
}
