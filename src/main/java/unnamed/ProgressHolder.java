/*
 * Wraps a float state and adds get(), which returns the current float. Whether that value is a
 * fraction or a page index depends only on what its writer stores.
 */
package unnamed;

/**
 * The reader's progress as its progress panel (ChapterProgressDialog) reads and sets it: a float
 * state holding a fraction (0..1) in scroll mode and a page index otherwise. OverlayShape and
 * StyleState, the names its hosts pass it under, extend it.
 */
public class ProgressHolder extends MutableFloatState {
    // set(float) is FloatStateHolder's.

    public final float get() {
        return getFloatValue();
    }
    public ProgressHolder(float value) {
        super(value);
    }
}
