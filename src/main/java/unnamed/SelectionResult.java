/*
 * Value wrapper for selected text, equal to another wrapper when the texts are equal.
 */
package unnamed;

/**
 * The reader's selected text as its long-press menu acts on it (ColorUtils.buildSelection makes it;
 * CopyToClipboardAction copies text or stores the result in a state). Inferred from those callers.
 */
public final class SelectionResult {
    public final String text;

    public SelectionResult(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        // Calls text.equals and text.hashCode directly, so both need a non-null text; a null text
        // throws NullPointerException.
        return o instanceof SelectionResult && text.equals(((SelectionResult) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "SelectionResult(text=" + text + ')';
    }
}
