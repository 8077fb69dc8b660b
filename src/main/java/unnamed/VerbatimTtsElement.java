/*
 * Holds the text to be spoken for an annotated range; two elements are equal exactly when their
 * texts are equal, and the hash follows the text, so equal elements hash alike.
 */
package unnamed;

/**
 * An annotation on a range of styled text: the range is read aloud as text instead of what it shows (Compose's VerbatimTtsAnnotation).
 */
public final class VerbatimTtsElement {
    public final String text;

    public VerbatimTtsElement(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerbatimTtsElement && ((VerbatimTtsElement) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
