/*
 * Constant aliases only: each field refers to the same object as its ImageScales counterpart, so
 * identity comparison works under either name.
 */
package unnamed;

/**
 * Another name for ImageScales (Compose's ContentScale): the same objects under the names these
 * callers use; DEFAULT and fit are FIT, an image's default scale.
 */
public final class ContentScales {
    public static final ArrangementSpec CROP = ImageScales.CROP;
    public static final ArrangementSpec FILL_BOUNDS = ImageScales.FILL_BOUNDS;
    public static final ArrangementSpec FIT = ImageScales.FIT;
    public static final ArrangementSpec fit = FIT;
    public static final ArrangementSpec DEFAULT = FIT;

    private ContentScales() {
    }
}
