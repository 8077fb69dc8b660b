/*
 * Wraps one line's string with value semantics: equality, hash code and toString all come from the
 * text alone.
 */
package unnamed;

/** One line of a text block (an empty line is kept as a single space). */
public final class TextLine {
    public final String text;

    public TextLine(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextLine && ((TextLine) o).text.equals(text);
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
