package unnamed;

/** Picks the ScreenClass of a smallest screen width in dp. */
public final class ScreenClasses {
    private ScreenClasses() {}

    public static ScreenClass fromSmallestWidth(int smallestWidthDp) {
        if (smallestWidthDp < 600) return ScreenClass.COMPACT;
        return smallestWidthDp < 840 ? ScreenClass.MEDIUM : ScreenClass.EXPANDED;
    }
}
