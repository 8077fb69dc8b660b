/*
 * A value pair of a motion kind and an animated flag, compared by value: equals and hashCode both
 * use exactly these two fields, so equal settings always hash alike.
 */
package unnamed;

/**
 * How text moves when animated (Compose's TextMotion): the motion kind (linearity, saved through
 * its own MotionKindValue spec) and whether the text is animated (subpixel positioning).
 */
public final class MotionSetting {
    public final int motionKind;
    public final boolean isAnimated;

    public MotionSetting(int motionKind, boolean isAnimated) {
        this.motionKind = motionKind;
        this.isAnimated = isAnimated;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MotionSetting && ((MotionSetting) o).motionKind == motionKind
                && ((MotionSetting) o).isAnimated == isAnimated;
    }

    /**
     * Example: kind 2 with isAnimated true hashes to 2*31+1 = 63.
     */
    @Override
    public int hashCode() {
        return motionKind * 31 + (isAnimated ? 1 : 0);
    }
}
