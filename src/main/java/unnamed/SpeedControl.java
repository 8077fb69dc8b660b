/*
 * Forwards the text, colour, composer and change flags unchanged to LocaleUtils.label.
 */
package unnamed;

/** A one-line label of the speech speed settings under another holder's name (LocaleUtils.label). */
public final class SpeedControl {
    private SpeedControl() {
    }

    public static void label(String text, long color, Composer composer, int changed) {
        LocaleUtils.label(text, color, composer, changed);
    }
}
