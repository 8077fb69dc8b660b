/*
 * Forwards a spacer request straight to Spacers.spacer and keeps no state of its own.
 */
package unnamed;

/** Spacer(modifier) between the reader's embedded images: Spacers.spacer under this name. */
public final class EmbeddedImageMapper {
    private EmbeddedImageMapper() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
