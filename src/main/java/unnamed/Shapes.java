/*
 * Static shape factories and shared constants: several names alias the single circle and rectangle
 * instances, and every one-radius factory builds a new AlignmentProvider. Every per-corner factory
 * goes through roundedCorner, which passes 0 for the fourth corner and always sets mask bit 8
 * before calling RoundedShape.ofCorners.
 */
package unnamed;

/**
 * Shape factories and constants: rounded shapes with one radius (dp) or per corner (topStart,
 * topEnd, bottomEnd, then the compiled default mask: bit 1, 2, 4 zero the given corner, bottomStart
 * stays 0), the circle and the rectangle. RoundedShapes, ShapeDefaults, ShapeHolder, ShapeProvider,
 * SpacerShapes and ShapeUtils are other names for these factories (they extend this class). A
 * one-radius shape is an AlignmentProvider, the name many callers type it by.
 */
public class Shapes {
    /**
     * round and CircleShape refer to this same instance, so identity checks agree whichever name
     * is used.
     */
    public static final RoundShape CIRCLE = RoundShape.INSTANCE;
    public static final RoundShape round = CIRCLE;
    public static final RoundShape CircleShape = CIRCLE;
    /**
     * RECTANGLE, DEFAULT and DEFAULT_SHAPE all refer to this one instance.
     */
    public static final RectShape rectangle = RectShape.INSTANCE;
    public static final RectShape RECTANGLE = rectangle;
    public static final RectShape DEFAULT = rectangle;
    public static final RectShape DEFAULT_SHAPE = rectangle;

    protected Shapes() {
    }

    public static AlignmentProvider rounded(float radius) {
        // A new object is made on every call; rounded(4f) called twice gives two distinct
        // instances.
        return new AlignmentProvider(radius);
    }

    public static AlignmentProvider of(float radius) {
        return rounded(radius);
    }

    public static AlignmentProvider roundedCorner(float radius) {
        return rounded(radius);
    }

    public static AlignmentProvider roundedCorners(float radius) {
        return rounded(radius);
    }

    public static RoundedShape roundedCorner(float topStart, float topEnd, float bottomEnd, int mask) {
        // OR-ing in 8 sets the fourth-corner bit whatever the caller passed; for example, mask 2
        // becomes 10, and mask 8 stays 8.
        return RoundedShape.ofCorners(topStart, topEnd, bottomEnd, 0f, mask | 8);
    }

    public static RoundedShape roundedCorners(float topStart, float topEnd, float bottomEnd, int mask) {
        return roundedCorner(topStart, topEnd, bottomEnd, mask);
    }

    public static RoundedShape roundedWithDefaults(float topStart, float topEnd, float bottomEnd, int mask) {
        return roundedCorner(topStart, topEnd, bottomEnd, mask);
    }

    public static RoundedShape ofCorners(float topStart, float topEnd, float bottomEnd, int mask) {
        return roundedCorner(topStart, topEnd, bottomEnd, mask);
    }
}
