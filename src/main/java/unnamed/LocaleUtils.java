/*
 * Forwards a one-line colored label to TextPanel.text and remaps the caller's change bits, so the
 * composer sees which of text and color changed.
 */
package unnamed;

/**
 * Small composables of the language and reader settings rows: label shows one line of text in
 * the given color with the default text style (a TextPanel.text with every other parameter left
 * to its default).
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /**
     * Example: changed 0b1010110 keeps 0b0110 (6) for text and moves color's bits 0b1010000 (80)
     * up three places to 0b1010000000 (640).
     */
    public static void label(String text, long color, Composer composer, int changed) {
        // text keeps its change bits (slot 0); color moves from this function's slot 1 to Text's
        // slot 2. Every parameter but text and color takes its default.
        TextPanel.text(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, (changed & 14) | (changed << 3 & 896), 0, 262138);
    }
}
