/*
 * A CharSequence over one String: length, charAt and toString read the string directly, and
 * subSequence wraps the substring in a new StyledText. Equality requires the exact class
 * StyledText, so a subclass instance never equals a plain StyledText, even with the same text.
 */
package unnamed;

/**
 * A text as text layout and visual transformations take it: the plain string (text). It is the
 * base of AnnotatedText, which adds the styled ranges; a StyledText made here has none.
 */
public class StyledText implements CharSequence {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Indices follow String.substring, so a start past end, or an index out of range, throws
        // IndexOutOfBoundsException.
        return new StyledText(text.substring(start, end));
    }

    @Override
    public boolean equals(Object o) {
        // getClass() instead of instanceof keeps equals symmetric when a subclass adds data of its
        // own.
        return o != null && o.getClass() == StyledText.class && ((StyledText) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
