/*
 * Re-exports ImageScales.CROP as a shared constant under another name.
 */
package unnamed;

/** Image defaults of the cards: crop, the content scale that covers the bounds (ImageScales.CROP). */
public final class DefaultColors {
    public static final ArrangementSpec crop = ImageScales.CROP;

    private DefaultColors() {
    }
}
