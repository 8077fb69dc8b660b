/*
 * Remembers one TextMeasurer in the composer's current slot.
 */
package unnamed;

/**
 * rememberTextMeasurer: one TextMeasurer per call site, kept in the composer's slot across
 * recompositions.
 */
public final class TextMeasurers {
    private TextMeasurers() {
    }

    public static TextMeasurer remember(Composer composer) {
        Object value = composer.rememberedValue();
        // A new measurer is made only when the slot still holds EMPTY, that is, on the first
        // composition at this position. Later calls return the stored one.
        if (value == ComposerConstants.EMPTY) {
            value = new TextMeasurer();
            composer.updateRememberedValue(value);
        }
        return (TextMeasurer) value;
    }
}
