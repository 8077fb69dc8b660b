/*
 * Declares the single accessor through which a node's text is read.
 */
package unnamed;

/**
 * A document node that holds text (another name for TextNode, which implements it);
 * getText gives the text as it stands in the source.
 */
public interface TextContentNode {
    String getText();
}
