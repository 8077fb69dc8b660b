/*
 * Holds one string, set once at construction; it may be null.
 */
package unnamed;

/** A piece of text that a TextTransform is applied to (SwitchFunction kind 6). */
public final class TextEntry {
    public final String text;

    public TextEntry(String text) {
        this.text = text;
    }
}
