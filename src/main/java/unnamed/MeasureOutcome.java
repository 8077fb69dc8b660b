/*
 * Adds width() and height() as defaults that simply forward to getWidth() and getHeight().
 */
package unnamed;

/**
 * Another name for MeasureResult, read through width() and height() by the intrinsic
 * measure policies.
 */
public interface MeasureOutcome extends MeasureResult {
    default int width() {
        return getWidth();
    }

    default int height() {
        return getHeight();
    }
}
