/*
 * Static-only helper; the private constructor keeps it from being instantiated.
 */
package unnamed;

/** Tests on indirect touch samples. */
public final class TouchUtils {
    private TouchUtils() {
    }

    /** The sample went down in this event (pressed now, not before) and no handler took it yet. */
    public static boolean isPrimary(TouchSample sample) {
        // A sample already held in an earlier event has pending true and fails this test.
        return !sample.selected && !sample.pending && sample.valid;
    }
}
