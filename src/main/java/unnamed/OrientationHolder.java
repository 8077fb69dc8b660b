/*
 * The orientation is fixed at construction, but value is a mutable public field, so a holder can
 * be updated in place.
 */
package unnamed;

/** A layout orientation with a value along it (an offset or weight; starts at 0). */
public final class OrientationHolder {
    public final LayoutOrientation orientation;
    public float value;

    public OrientationHolder(LayoutOrientation orientation, float value) {
        this.orientation = orientation;
        this.value = value;
    }
}
