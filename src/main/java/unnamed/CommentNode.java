/*
 * Represents a markup comment as a leaf node whose value is the comment text, named "#comment" and
 * written as that text between comment markers. Copies come from the parent's copy, cast back to
 * this type, and toString gives the same output as outerHtml.
 */
package unnamed;

import java.io.IOException;

public final class CommentNode
        extends LeafNode {
    public CommentNode(String commentText) {
        this.value = commentText;
    }

    @Override
    public final Object clone() {
        return (CommentNode)super.copy();
    }

    @Override
    public final Node copy() {
        return (CommentNode)super.copy();
    }

    /** The comment's text, without the markers (jsoup's getData). */
    public final String getText() {
        return this.coreValue();
    }

    @Override
    public final String nodeName() {
        return "#comment";
    }

    @Override
    public final String toString() {
        return this.outerHtml();
    }

    @Override
    public final void outerHtmlHead(Appendable accum, int depth, OutputSettings out) throws IOException {
        // With pretty printing, indentation is written only for the first child, or for the second
        // child right after a blank text node, and only when the parent element's tag formats as a
        // block; every other case writes the comment inline.
        if (out.prettyPrint) {
            int siblingIndex = this.siblingIndex;
            if (siblingIndex != 0) {
                if (siblingIndex != 1) {
                    accum.append("<!--").append(this.coreValue()).append("-->");
                    return;
                }
                Node prev = this.previousSibling();
                if (!(prev instanceof TextNode) || !StringUtil.isBlank(((TextNode)prev).coreValue())) {
                    accum.append("<!--").append(this.coreValue()).append("-->");
                    return;
                }
            }
            Node parent = this.parentNode;
            if (parent instanceof Element && ((Element)parent).tag.formatAsBlock) {
                Node.indent(accum, depth, out);
            }
        }
        accum.append("<!--").append(this.coreValue()).append("-->");
    }

    @Override
    public final void outerHtmlTail(Appendable accum, int depth, OutputSettings out) {
    }
}
