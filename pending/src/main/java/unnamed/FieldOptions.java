package unnamed;

/**
 * The password transformation of a text field: every character is shown as the mask character
 * (a bullet by default), so the entered secret is not readable on screen.
 */
public final class FieldOptions {
    public final char mask;

    public FieldOptions() {
        this('\u2022');
    }

    public FieldOptions(char mask) {
        this.mask = mask;
    }

    public String transform(CharSequence text) {
        char[] out = new char[text.length()];
        java.util.Arrays.fill(out, mask);
        return new String(out);
    }
}
