/*
 * Two static helpers: withSuffix joins an int's decimal text with a suffix, and restore undoes a
 * canvas save and puts back the draw state's size.
 */
package unnamed;

/**
 * String and draw helpers (merged); withSuffix appends a suffix to a number, e.g. withSuffix(9, " != X") is "9 != X"; restore ends a transformed draw.
 */
public final class SuffixAndDrawHelpers {
    private SuffixAndDrawHelpers() {
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** Ends a transformed draw (withTransform's finally block): restores the canvas saved before it and the size it had. */
    public static void restore(DrawState state, long previousSize) {
        // previousSize must be the size read before the matching save; otherwise the draw state
        // keeps the transformed size after the canvas is restored.
        state.getCanvas().restore();
        state.setSize(previousSize);
    }
}
