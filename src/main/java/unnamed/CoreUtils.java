/*
 * Static helpers whose only shared state is the cached icon. checkArity lets through anything that
 * is not a Kotlin FunctionBase and throws only on an arity mismatch. The colour helpers either
 * return the input unchanged or delegate to ColorLong. copyIcon builds its vector on the first
 * call and returns the stored instance after that.
 */
package unnamed;

/**
 * Small shared helpers: null-safe equality and stream copying (EqualityUtils, which it extends
 * and which it is another name for), starting a coroutine continuation, Kotlin's function arity
 * check, colour long conversions and the copy icon.
 */
public abstract class CoreUtils extends EqualityUtils {
    /**
     * Null until copyIcon first completes; after that, every call returns this same instance.
     */
    private static ImageVector copyIcon;

    /** Resumes a (dispatcher-wrapped) continuation with value; the wrapper dispatches it. */
    public static void resumeCancellable(Continuation continuation, Object value) {
        // Forwards the value unchanged; any dispatching happens inside the continuation's own
        // resumeWith.
        continuation.resumeWith(value);
    }

    /** Kotlin's check before a cast to a function of the given arity. */
    public static Object checkArity(int arity, Object function) {
        // Example: a FunctionBase with arity 2 checked against 1 throws. A lambda that does not
        // extend FunctionBase, or null, is returned unchanged.
        if (function instanceof kotlin.jvm.internal.FunctionBase
                && ((kotlin.jvm.internal.FunctionBase) function).getArity() != arity) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
        return function;
    }

    /**
     * An Android colour long (Paint.getColorLong) as a packed colour: both use one layout (sRGB as
     * the ARGB int in the high 32 bits; other spaces as half-float components with the colour
     * space id in bits 0..5), so the bits carry over unchanged.
     */
    public static long colorFromLong(long colorLong) {
        // No bit manipulation is done: the input long is returned as it is.
        return colorLong;
    }

    public static int toArgb(long color) {
        // The conversion to a 32-bit ARGB int is left entirely to ColorLong.
        return ColorLong.toArgb(color);
    }

    /** The "content copy" icon (two overlapping pages), built on first use and kept. */
    public static ImageVector copyIcon() {
        ImageVector icon = copyIcon;
        // The fast path once the icon has been built.
        if (icon != null) {
            return icon;
        }
        // The icon name, then 24 by 24 for both the default size and the viewport, in the order
        // the builder takes them.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        SolidColor brush = new SolidColor(Color3.BLACK);
        PathBuilder pb = new PathBuilder((byte) 0, 2);
        // The first subpath traces the back page as an L-shaped strip: from (16,1) to (4,1), a
        // rounded corner to (2,3), down to (2,17), in to (4,17), up to (4,3), across to (16,3),
        // and closed.
        pb.addMoveTo(16.0f, 1.0f);
        pb.addHorizontalTo(4.0f);
        pb.addRelativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pb.addRelativeVerticalTo(14.0f);
        pb.addRelativeHorizontalTo(2.0f);
        pb.addVerticalTo(3.0f);
        pb.addRelativeHorizontalTo(12.0f);
        pb.addVerticalTo(1.0f);
        pb.addClose();
        // The second subpath is the front page's outer outline, a rounded rectangle from x 6 to 21
        // and y 5 to 23 with 2-unit corners.
        pb.addMoveTo(19.0f, 5.0f);
        pb.addHorizontalTo(8.0f);
        pb.addRelativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pb.addRelativeVerticalTo(14.0f);
        pb.addRelativeCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pb.addRelativeHorizontalTo(11.0f);
        pb.addRelativeCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pb.addVerticalTo(7.0f);
        pb.addRelativeCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pb.addClose();
        // The third subpath, the rectangle from (8,7) to (19,21), runs opposite to the outer
        // outline, so it cuts a hole and leaves the front page as a 2-unit frame.
        pb.addMoveTo(19.0f, 21.0f);
        pb.addHorizontalTo(8.0f);
        pb.addVerticalTo(7.0f);
        pb.addRelativeHorizontalTo(11.0f);
        pb.addRelativeVerticalTo(14.0f);
        pb.addClose();
        // All three subpaths go into one path with the black fill, so their directions decide
        // which areas are filled.
        ImageVectorBuilder.addPath(builder, pb.items, 0, brush);
        icon = builder.build();
        // The icon is stored only after building finishes, so an exception during building leaves
        // the cache empty.
        copyIcon = icon;
        return icon;
    }
}
