/*
 * Constants only; edgePadding is derived from the others when the class loads.
 */
package unnamed;

/**
 * The switch's track and thumb geometry (dp) that AnimatedSizeNode places its thumb in (Material 3
 * switch): the unchecked thumb without content (smallSize) and the checked or content thumb
 * (largeSize), the track's height (trackThickness) and width (trackLength), and the gap between
 * a resting thumb and the track's edge ((trackThickness - largeSize) / 2).
 */
public final class AnimatedSizeSpecWide {
    public static final float smallSize = 16.0f;
    public static final float largeSize = 24.0f;
    public static final float trackThickness = 32.0f;
    public static final float trackLength = 52.0f;
    /**
     * With a 32 dp track and a 24 dp thumb, (32 - 24) / 2 leaves 4 dp above and below.
     */
    public static final float edgePadding = (trackThickness - largeSize) / 2.0f;

    private AnimatedSizeSpecWide() {
    }
}
