/*
 * Holds one shared ArrangementSpec, built at class load and used as the default for every image.
 */
package unnamed;

/**
 * Image defaults: DEFAULT is the content scale an image takes when none is given, Fit (scale
 * to fit inside the bounds, keeping the aspect ratio: ArrangementSpec kind 22).
 */
public final class LocalPalette {
    public static final ArrangementSpec DEFAULT = new ArrangementSpec(22);

    private LocalPalette() {
    }
}
