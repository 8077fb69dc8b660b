/*
 * Replaces every character of the field's text with one mask character, keeping the length the
 * same.
 */
package unnamed;

/**
 * The password transformation of a text field (a TextTransform): every character is shown as the
 * mask character (a bullet by default), so the entered secret is not readable on screen; offsets
 * map one to one.
 */
public final class FieldOptions implements TextTransform {
    public final char mask;

    public FieldOptions() {
        this('\u2022');
    }

    public FieldOptions(char mask) {
        this.mask = mask;
    }

    @Override
    public TransformedTextResult filter(StyledText text) {
        // The output is exactly as long as the input, so "abc" becomes three bullets and each
        // offset in the original points at the same position in the masked text.
        char[] out = new char[text.text.length()];
        java.util.Arrays.fill(out, mask);
        return new TransformedTextResult(new StyledText(new String(out)), null);
    }
}
