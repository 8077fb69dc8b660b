/*
 * Alias constant for PaintDefaults2.INSTANCE; the private constructor prevents instances.
 */
package unnamed;

/** The default draw style of text drawing under another holder's name: INSTANCE is the fill style (PaintDefaults2). */
public final class DefaultStyles {
    public static final PaintDefaults2 INSTANCE = PaintDefaults2.INSTANCE;

    private DefaultStyles() {
    }
}
