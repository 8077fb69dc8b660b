/*
 * A thin static wrapper that remembers a drawable's painter in the composition.
 */
package unnamed;

/** painterResource: the ImagePainter of an R.drawable id, remembered in the composition. */
public final class Painters {
    private Painters() {
    }

    public static ImagePainter painterResource(int id, int changed, ComposerBase composer) {
        // The changed flags and the composer are passed straight to ImagePainter.remember.
        return ImagePainter.remember(id, changed, composer);
    }
}
