/*
 * Forwards the box policy names to BoxMeasure.boxPolicy and the content-less box to
 * BoxMeasure.box.
 */
package unnamed;

/** The Box composable and its policy under the names the book list uses; see BoxMeasure. */
public final class Boxes {
    private Boxes() {
    }

    /**
     * Both policy names return the same shared or newly built policy that BoxMeasure.measurePolicy
     * would.
     */
    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagate) {
        return BoxMeasure.boxPolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagate) {
        return BoxMeasure.boxPolicy(alignment, propagate);
    }

    /** A box without content: only its modifier (size, background) shows. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // Emits the same node as BoxMeasure.Box, with the EMPTY policy.
        BoxMeasure.box(modifier, composer, changed);
    }
}
