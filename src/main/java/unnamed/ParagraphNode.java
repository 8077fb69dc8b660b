/*
 * Adds no state or behaviour to Element; only its type differs, so code can pick out paragraphs by
 * their class.
 */
package unnamed;

/**
 * A paragraph element of a parsed HTML document, as a subtype of Element that element filters can
 * tell apart (ActionDispatcher4 kind 18 keeps only elements that are not one). Rule 2:
 * ActionDispatcher4 named it ParagraphElement, which most files use for the paragraph part of a
 * text style.
 */
public class ParagraphNode extends Element {
    public ParagraphNode(Tag tag, String baseUri, Attributes2 attributes) {
        super(tag, baseUri, attributes);
    }
}
