/*
 * Holds the four captured arguments and, when invoked, re-runs CaptionText with the composer it is
 * given.
 */
package unnamed;

/** Restarts ReaderPanels.CaptionText with its captured arguments when its scope is invalidated. */
public final class CaptionLambda implements Function2 {
    public final String text;
    public final long color;
    public final float topPadding;
    public final int changed;

    public CaptionLambda(String text, long color, float topPadding, int changed) {
        this.text = text;
        this.color = color;
        this.topPadding = topPadding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets bit 0 of changed before updateChangedFlags; the force argument is ignored.
        ReaderPanels.CaptionText(this.text, this.color, this.topPadding, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
