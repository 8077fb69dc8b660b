/*
 * Passes the text, colour and change flags unchanged to TextComponents.Text; the class itself
 * holds no state.
 */
package unnamed;

/** The count caption of a list header (ShowHintAction): the text in the colour, as TextComponents.Text draws it. */
public final class BoxItem {
    private BoxItem() {
    }

    public static void Icon(String text, long color, ComposerBase composer, int changed) {
        TextComponents.Text(text, color, composer, changed);
    }
}
