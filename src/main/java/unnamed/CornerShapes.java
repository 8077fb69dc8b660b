/*
 * The shared instances are created once at class load. CIRCLE and fullyRounded are the same object
 * as circle, so identity checks treat all three as one shape.
 */
package unnamed;

/**
 * The rounded-corner shapes (Compose's RoundedCornerShape factories): rounded gives equal dp
 * corners, roundedCorners each corner (Kotlin defaults: mask bits 4 and 8 make the bottom-end
 * and bottom-start corners 0); circle (fullyRounded, CIRCLE) has 50 % corners. DEFAULT_SHAPE is a
 * plain rectangle. The shapes are RoundedShape (see Shapes) under the CornerShape name.
 */
public final class CornerShapes {
    public static final CornerShape circle = new CornerShape(50f, 50f, 50f, 50f, true);
    public static final CornerShape CIRCLE = circle, fullyRounded = circle;
    public static final CornerShape DEFAULT_SHAPE = new CornerShape(0f, 0f, 0f, 0f, false);

    private CornerShapes() {
    }

    public static CornerShape rounded(float dp) {
        return new CornerShape(dp, dp, dp, dp, false);
    }

    public static CornerShape roundedCorners(float dp) {
        // Same as rounded: all four corners get dp.
        return rounded(dp);
    }

    public static CornerShape roundedCorners(float topStart, float topEnd, float bottomEnd, int mask) {
        // Only mask bit 4 is read: when it is set bottomEnd becomes 0, otherwise the passed value
        // is kept, and bottomStart is always 0. Example: (8, 8, 8, 4) gives corners 8, 8, 0, 0.
        return new CornerShape(topStart, topEnd, (mask & 4) != 0 ? 0f : bottomEnd, 0f, false);
    }
}
