/*
 * A value type pairing a kind number with an animated flag. Static and Animated are the two named
 * instances, and equality, hashing and the printed name all depend on both fields.
 */
package unnamed;

/**
 * Configure whether the text needs to animate.
 */
public final class TextMotion {

    /**
     * Text animation will *NOT* be played.
     */
    public static final TextMotion Static = new TextMotion(2, false);

    /**
     * Text animation will be played.
     */
    public static final TextMotion Animated = new TextMotion(1, true);

    public final int motionKind;
    public final boolean animated;

    public TextMotion(int motionKind, boolean animated) {
        this.motionKind = motionKind;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextMotion)) {
            return false;
        }
        TextMotion other = (TextMotion) o;
        if (this.motionKind == other.motionKind) {
            return animated == other.animated;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times hash(motionKind) plus hash(animated). For Static that is 31*2 +
        // 1237 = 1299; for Animated it is 31 + 1231 = 1262.
        int result = Integer.hashCode(motionKind) * 31;
        return Boolean.hashCode(animated) + result;
    }

    @Override
    public final String toString() {
        // Any instance equal by value to a named one prints that name. Every other combination,
        // such as (1, false), prints Invalid.
        if (equals(Static)) {
            return "TextMotion.Static";
        }
        if (equals(Animated)) {
            return "TextMotion.Animated";
        }
        return "Invalid";
    }
}
