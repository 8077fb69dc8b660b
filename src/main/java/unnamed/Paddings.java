/*
 * Serves two roles. Its statics forward to ComposeUtils helpers with the arguments in the same
 * order and add no logic. An instance stores four dp sides and resolves start and end against
 * layout direction the same way PaddingSpec does.
 */
package unnamed;

/**
 * Padding, clip and composable-lambda helpers under these callers' name (ComposeUtils
 * holds them; this class extends it and adds the names it lacks). The four-value forms are start,
 * top, end, bottom in dp; a trailing int is the compiled default mask (a set bit leaves that
 * value at 0). startPadding/endPadding read a content padding's side for a layout direction.
 * An instance is itself a content padding (start, top, end, bottom in dp), as a lazy list takes.
 */
public final class Paddings extends ComposeUtils implements InsetsPadding {
    /** The system bars' insets (status and navigation bars) on every side. */
    public static final WindowInsetsSpec systemBarInsets = new WindowInsetsSpec(WindowInsetsSpec.SYSTEM_BARS, WindowInsetsSpec.ALL_SIDES);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Paddings(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float top() {
        return top;
    }

    @Override
    public float bottom() {
        return bottom;
    }

    @Override
    public float calculateStartPadding(LayoutDirection layoutDirection) {
        // Rtl swaps the horizontal sides: with start 4 and end 12, Rtl reports 12 here and any
        // other direction reports 4.
        return layoutDirection == LayoutDirection.Rtl ? end : start;
    }

    @Override
    public float calculateEndPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? start : end;
    }

    /**
     * paddingWithDefaults and paddingOf make the same call, so either name gives the same
     * modifier.
     */
    public static Modifier2 paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom,
            int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier2 paddingOf(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    /**
     * horizontal and vertical pass through as a pair with the same mask; this method does not
     * expand them into four sides.
     */
    public static Modifier2 symmetricPaddingOf(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /**
     * Dispatches to the padding's own implementation, so the result follows that type; for
     * Paddings and PaddingSpec, Rtl yields the stored end.
     */
    public static float startPadding(InsetsPadding padding, LayoutDirection layoutDirection) {
        return padding.calculateStartPadding(layoutDirection);
    }

    public static float endPadding(InsetsPadding padding, LayoutDirection layoutDirection) {
        return padding.calculateEndPadding(layoutDirection);
    }
}
