/*
 * Draws one localized label in the given color.
 */
package unnamed;

/**
 * The extra section of a settings column, drawn by the configuration slots past the labelled
 * ones: a "more" label in the slot's content color.
 */
public final class ExtraSection {
    private ExtraSection() {
    }

    public static void render(long color, Composer composer, int changed) {
        // Only the bits of changed under mask 0x70 are passed on to the label.
        LocaleUtils.label(Strings.localize("\u66f4\u591a"), color, composer, changed & 0x70);
    }
}
