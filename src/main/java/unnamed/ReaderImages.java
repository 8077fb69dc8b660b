/*
 * A thin static forwarder with no logic of its own.
 */
package unnamed;

/** An embedded image line of the reader: PagedReaderKt.EmbeddedImage under the name the highlighted block calls. */
public final class ReaderImages {
    private ReaderImages() {
    }

    public static void ReaderProgressBar(ReaderEmbeddedImage image, float maxHeight, long color, Modifier2 modifier, Composer composer, int changed) {
        // The cast through Object compiles for any Composer, but it throws ClassCastException at
        // run time when composer is not a UiComposer.
        PagedReaderKt.EmbeddedImage(image, maxHeight, color, modifier, (UiComposer) (Object) composer, changed);
    }
}
