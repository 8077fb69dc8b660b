/*
 * Names shared ArrangementSpec constants so callers can pick a content scale by name. Four are
 * built here from a kind number, and FIT reuses LocalPalette.DEFAULT, so FIT is the same object as
 * that default.
 */
package unnamed;

/**
 * The content scales of an image (Compose's ContentScale) as ArrangementSpec kinds, whose
 * computeScale gives the factor: CROP 19 (cover the bounds), FILL_BOUNDS 20 (stretch each axis),
 * FILL_WIDTH 21, FIT 22 and INSIDE (fit, never enlarge).
 */
public final class ImageScales {
    public static final ArrangementSpec CROP = new ArrangementSpec(19);
    public static final ArrangementSpec FILL_BOUNDS = new ArrangementSpec(20);
    public static final ArrangementSpec FILL_WIDTH = new ArrangementSpec(21);
    /**
     * Shares LocalPalette's instance rather than building its own, so identity checks against FIT
     * also match that default.
     */
    public static final ArrangementSpec FIT = LocalPalette.DEFAULT;
    public static final ArrangementSpec INSIDE = new ArrangementSpec(23);

    private ImageScales() {
    }
}
