/*
 * Models a text leaf of a parsed document tree. Its text lives in the value inherited from
 * LeafNode and is read through coreValue. Copies go through the parent's copy and are cast back to
 * TextNode, and output escapes the text one character at a time.
 */
package unnamed;

import java.io.IOException;

/**
 * A text node of a parsed document: value holds the text as it was in the source, which
 * getWholeText (and getText, as a TextContentNode) gives. It prints with &, < and > (and a non-breaking space) escaped.
 * lastCharIsWhitespace tells whether built text already ends in a space.
 */
public class TextNode extends LeafNode implements TextContentNode {
    public TextNode(String text) {
        this.value = text;
    }

    public final String getWholeText() {
        return coreValue();
    }

    @Override
    public final String getText() {
        return coreValue();
    }

    public static boolean lastCharIsWhitespace(StringBuilder builder) {
        // Only a plain space counts, so an empty builder, or one ending in a tab or newline, gives
        // false.
        return builder.length() != 0 && builder.charAt(builder.length() - 1) == ' ';
    }

    @Override
    public Object clone() {
        return (TextNode) super.copy();
    }

    @Override
    public Node copy() {
        return (TextNode) super.copy();
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    @Override
    public String toString() {
        return this.outerHtml();
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, OutputSettings out) throws IOException {
        String text = coreValue();
        // Every other character, quotes included, is written unchanged; a<b & c becomes a&lt;b
        // &amp; c.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    accum.append("&amp;");
                    break;
                case '<':
                    accum.append("&lt;");
                    break;
                case '>':
                    accum.append("&gt;");
                    break;
                case '\u00a0':
                    accum.append("&nbsp;");
                    break;
                default:
                    accum.append(c);
            }
        }
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, OutputSettings out) {
    }
}
