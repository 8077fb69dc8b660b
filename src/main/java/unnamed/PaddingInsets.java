/*
 * Adds nothing to PaddingSpec; the four dp sides go straight to its constructor.
 */
package unnamed;

/** Another name for PaddingSpec: padding values in dp for start, top, end, bottom. */
public final class PaddingInsets extends PaddingSpec {
    public PaddingInsets(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
