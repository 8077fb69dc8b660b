/*
 * A one-method mapping from a fraction to a float value.
 */
package unnamed;

/** A curve over a fraction (an easing or scale curve): valueAt gives its value at a point. */
public interface ScaleCurve {
    float valueAt(float fraction);
}
