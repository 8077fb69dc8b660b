/*
 * Each method passes its arguments unchanged to the SizeModifiers method of the same name, so both
 * classes build identical elements and neither keeps any state.
 */
package unnamed;

/**
 * Size and fill modifiers under these callers' name (SizeModifiers holds them; each call
 * forwards there). Values are dp; a fill fraction is of the incoming maximum.
 */
public final class Sizes {
    private Sizes() {
    }

    public static Modifier2 width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /**
     * One value pins both width and height.
     */
    public static Modifier2 size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /**
     * Fraction 1 fills the whole incoming maximum width, and 0.5 fills half of it.
     */
    public static Modifier2 fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier2 fillMaxHeight(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxHeight(modifier, fraction);
    }

    /**
     * The same fraction applies to both axes.
     */
    public static Modifier2 fillMaxSize(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxSize(modifier, fraction);
    }
}
