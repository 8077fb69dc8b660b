/*
 * Captures changed so the composer can call ReadingStatsKt.EmptyRecordsHint again; the second
 * argument and variant play no part.
 */
package unnamed;

/**
 * Restart block of ReadingStatsKt.EmptyRecordsHint: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class EmptyHintRestarter implements Function2 {
    public final int changed;
    public final int variant;

    public EmptyHintRestarter(int changed, int variant) {
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 forces the re-run instead of letting it skip.
        ReadingStatsKt.EmptyRecordsHint(Composer.updateChangedFlags(this.changed | 1), (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
