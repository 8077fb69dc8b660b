/*
 * Captures the arguments of ReaderPanels.EmptyHint so the composer can call it again; the force
 * argument is not used.
 */
package unnamed;

/**
 * Restarts ReaderPanels.EmptyHint with its captured arguments when its scope is invalidated (the
 * restart block the first commit names ZoomClampFunction(color, text, changed, 4); that name in
 * src is another shape).
 */
public final class EmptyHintLambda implements Function2 {
    public final long color;
    public final String text;
    public final int changed;

    public EmptyHintLambda(long color, String text, int changed) {
        this.color = color;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing 1 sets the force bit in the changed flags so the re-run is not skipped, and
        // updateChangedFlags adjusts the remaining bits for the new call.
        ReaderPanels.EmptyHint(this.text, this.color, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
