package unnamed;

/**
 * String and draw helpers (merged); m appends a suffix to a number, e.g. m(9, " != X") is "9 != X"; w ends a transformed draw.
 */
public final class SuffixAndDrawHelpers {
    private SuffixAndDrawHelpers() {
    }

    public static String m(int value, String suffix) {
        return value + suffix;
    }

    /** Ends a transformed draw (withTransform's finally block): restores the canvas saved before it and the size it had. */
    public static void w(DrawState state, long previousSize) {
        state.getCanvas().restore();
        state.setSize(previousSize);
    }
}
