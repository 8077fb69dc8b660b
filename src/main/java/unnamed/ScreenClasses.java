/*
 * A non-instantiable forwarder that passes the width straight through, adding no rounding or
 * bounds checks.
 */
package unnamed;

/** The layout limits (ScreenClass) of a smallest screen width in dp: ComposeHelpers.getDimensionsForWidth. */
public final class ScreenClasses {
    private ScreenClasses() {}

    public static ScreenClass fromSmallestWidth(int smallestWidthDp) {
        return ComposeHelpers.getDimensionsForWidth(smallestWidthDp);
    }
}
