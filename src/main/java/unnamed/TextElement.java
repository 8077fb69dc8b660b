/*
 * Holds one piece of text as a markup node; toString returns that text itself, null included.
 */
package unnamed;

/** A markup node of text: the text it holds (the converters pick these out of a node list). */
public final class TextElement implements MarkupNode {
    public final String text;

    public TextElement(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
