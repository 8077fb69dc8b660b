/*
 * Wraps one text value, with equality and hash based on that text; a null text hashes to 0 and
 * equals only another null text.
 */
package unnamed;

/**
 * A label that SettingsDialogHandler's variant 21 draws centred in a full-width box (the files
 * named it LabelSpec there; LabelSpec is the weight modifier of a labelled value row, so this
 * meaning has its own class): the text it shows.
 */
public final class DialogLabel {
    public final String text;

    public DialogLabel(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DialogLabel && java.util.Objects.equals(this.text, ((DialogLabel) other).text);
    }

    @Override
    public int hashCode() {
        return this.text == null ? 0 : this.text.hashCode();
    }
}
