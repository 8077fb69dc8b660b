/*
 * getText never returns null, because coreValue maps a null value to empty text.
 */
package unnamed;

/**
 * A childless markup node whose value is its text (LeafNode holds the value), with getText
 * giving that text as PlainTextNode prints and tests it.
 */
public abstract class LeafHtmlNode extends LeafNode {
    public String getText() {
        return coreValue();
    }
}
