/*
 * Pure forwarding with no state. Only size and minHeight differ in name from their targets: they
 * call dimensions and the masked heightIn.
 */
package unnamed;

/**
 * Size modifiers (dp values) under the names TypefaceCompatBase uses; each adds the same
 * element as the SizeModifiers method it calls.
 */
public final class Sizing {
    private Sizing() {
    }

    public static Modifier2 fillMaxSize(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxSize(modifier, fraction);
    }

    public static Modifier2 fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier2 width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /**
     * Two values pin width and height separately, so size(m, 100, 50) gives a 100 by 50 box.
     */
    public static Modifier2 size(Modifier modifier, float width, float height) {
        return SizeModifiers.dimensions(modifier, width, height);
    }

    public static Modifier2 squareSize(Modifier modifier, float size) {
        return SizeModifiers.squareSize(modifier, size);
    }

    /**
     * Both bounds are given directly; pass Float.NaN for either to leave it open.
     */
    public static Modifier2 heightIn(Modifier modifier, float min, float max) {
        return SizeModifiers.heightIn(modifier, min, max);
    }

    /** heightIn with a Kotlin default mask: bit 1 leaves min unset, bit 2 max. */
    public static Modifier2 minHeight(Modifier modifier, float min, float max, int defaults) {
        // For example, minHeight(m, 48, 0, 2) masks max, leaving a height of at least 48 with no
        // upper limit.
        return SizeModifiers.heightIn(modifier, min, max, defaults);
    }
}
