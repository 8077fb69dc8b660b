/*
 * A single static forwarder, so callers can reach ComposeHelpers.IconLabel under another name.
 */
package unnamed;

/**
 * Another name for ComposeHelpers' labelled count: showCountLabel is
 * ComposeHelpers.IconLabel, whose restart block (ComposeLambda's default kind) is the one that
 * calls it under this name.
 */
public final class LabelComposables {
    private LabelComposables() {
    }

    /**
     * All five arguments pass through unchanged, including the composer's changed bitmask.
     */
    public static void showCountLabel(String label, Integer count, Modifier2 modifier, Composer composer, int changed) {
        ComposeHelpers.IconLabel(label, count, modifier, composer, changed);
    }
}
