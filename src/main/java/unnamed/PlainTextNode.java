/*
 * Text node of an HTML tree. It stores its string as the node value, reports the name "#text" and
 * prints as its outer HTML. It writes escaped text on the way in and nothing on the way out, and
 * clone and copyNode both go through copyText and the base node copy.
 */
package unnamed;

import java.io.IOException;

public class PlainTextNode extends LeafHtmlNode {
    public PlainTextNode(String str) {
        this.value = str;
    }

    public static boolean endsWithSpace(StringBuilder sb) {
        // An empty builder gives false, and only a trailing plain space counts, not a tab or
        // newline.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }

    public PlainTextNode copyText() {
        return (PlainTextNode) super.copyNode();
    }

    @Override
    public Object clone() {
        return copyText();
    }

    @Override
    public Node copyNode() {
        return copyText();
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    // When pretty printing, blank text next to block content is skipped and text after a line break is indented.
    @Override
    public void outerHtmlHead(Appendable accum, int depth, OutputSettings out) throws IOException {
        boolean prettyPrint = out.prettyPrint;
        Node parent = this.parentNode;
        Element parentElem = parent instanceof Element ? (Element) parent : null;
        // Whitespace is normalised only when pretty printing and no ancestor preserves it;
        // otherwise the text is escaped as is, with no trimming.
        boolean normaliseWhite = prettyPrint && !Element.hasPreservedWhitespaceAncestor(parent);
        boolean inBlock = parentElem != null && (parentElem.tag.isBlock || parentElem.tag.formatAsBlock);
        boolean trimLeading = false;
        boolean trimTrailing = false;
        if (normaliseWhite) {
            // Leading space is trimmed for the first child of a block-like parent or a direct
            // child of the document, and trailing space only for the last child of a block-like
            // parent.
            trimLeading = (inBlock && this.siblingIndex == 0) || (this.parentNode instanceof HtmlDocument);
            trimTrailing = inBlock && nextSibling() == null;
            Node next = nextSibling();
            Node prev = previousSibling();
            boolean textIsBlank = TextUtil.isBlank(getText());
            // Blank text is dropped when the next node is an element that indents or more blank
            // text, or when the previous node is a block element or br.
            if (((next instanceof Element && ((Element) next).shouldIndent(out))
                    || (next instanceof PlainTextNode && TextUtil.isBlank(((PlainTextNode) next).getText()))
                    || (prev instanceof Element && (((Element) prev).tag.isBlock || prev.nameIs("br"))))
                    && textIsBlank) {
                return;
            }
            // An indent also goes before non-blank text that opens a formatAsBlock parent.
            if ((prev == null && parentElem != null && parentElem.tag.formatAsBlock && !textIsBlank) || (prev != null && prev.nameIs("br"))) {
                Node.indent(accum, depth, out);
            }
        }
        EntityEscaper.escape(accum, getText(), out, true, false, normaliseWhite, trimLeading, trimTrailing);
    }

    /**
     * Text has no closing markup, so the tail writes nothing.
     */
    @Override
    public void outerHtmlTail(Appendable appendable, int i, OutputSettings outputSettings) throws IOException {
    }
}
