/*
 * An immutable pair of floats set once in the constructor; no default or range is enforced here.
 */
package unnamed;

/** A text style's geometric transform: horizontal scale and horizontal skew. */
public final class GeometricTransform {
    public final float scaleX;
    public final float skewX;

    public GeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
