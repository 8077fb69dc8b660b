package unnamed;

/** A scroll offset along an orientation. */
public final class OrientedOffset {
    public final LayoutOrientation orientation;
    public final float value;

    public OrientedOffset(LayoutOrientation orientation, float value) {
        this.orientation = orientation;
        this.value = value;
    }
}
