/*
 * A static facade over SizeModifiers. Every method forwards its arguments unchanged and returns
 * the element SizeModifiers builds, with no logic of its own.
 */
package unnamed;

/**
 * Size modifiers; each forwards to SizeModifiers: f fills the
 * width by a fraction, fillMaxSize width and height, fillMaxHeight the height, height a fixed height, width a fixed
 * width, size a fixed size (width and height), heightIn a height range (min, max; defaults bit 2 leaves max
 * unbounded).
 */
public final class SizeHelpers {
    private SizeHelpers() {
    }

    /**
     * fraction is passed through as given, for example 0.5.
     */
    public static Modifier2 fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier2 fillMaxSize(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxSize(modifier, fraction);
    }

    public static Modifier2 fillMaxHeight(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxHeight(modifier, fraction);
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier2 width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier2 size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier2 heightIn(Modifier modifier, float min, float max, int defaults) {
        return SizeModifiers.heightIn(modifier, min, max, defaults);
    }
}
