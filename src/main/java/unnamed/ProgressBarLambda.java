/*
 * Stores one EmbeddedImage call's arguments so the composer can repeat it. The second invoke
 * argument is ignored.
 */
package unnamed;

/**
 * Restarts PagedReaderKt.EmbeddedImage with its captured arguments when its scope is
 * invalidated.
 */
public final class ProgressBarLambda implements Function2 {
    public final ReaderEmbeddedImage image;
    public final float maxHeight;
    public final long color;
    public final Modifier2 modifier;
    public final int changed;

    public ProgressBarLambda(ReaderEmbeddedImage image, float maxHeight, long color, Modifier2 modifier, int changed) {
        this.image = image;
        this.maxHeight = maxHeight;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The captured flags get their lowest bit set before Bits.changedFlags adjusts them for
        // the new call.
        PagedReaderKt.EmbeddedImage(this.image, this.maxHeight, this.color, this.modifier, (UiComposer) composer,
                Bits.changedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
