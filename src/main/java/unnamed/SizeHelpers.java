package unnamed;

/**
 * Size modifiers; each forwards to SizeModifiers: f fills the
 * width by a fraction, d fills width and height, c fills the height, h a fixed height, r a fixed
 * width, n a fixed size (width and height), j a height range (min, max; defaults bit 2 leaves max
 * unbounded).
 */
public final class SizeHelpers {
    private SizeHelpers() {
    }

    public static Modifier2 f(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier2 d(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxSize(modifier, fraction);
    }

    public static Modifier2 c(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxHeight(modifier, fraction);
    }

    public static Modifier2 h(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier2 r(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier2 n(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier2 j(Modifier modifier, float min, float max, int defaults) {
        return SizeModifiers.heightIn(modifier, min, max, defaults);
    }
}
