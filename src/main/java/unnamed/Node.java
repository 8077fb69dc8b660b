/*
 * Base of the HTML tree nodes: subclasses give the name and write their own start and end HTML,
 * while this class keeps the parent link and handles sibling lookup, removal, shallow copies and
 * whole-subtree output. outerHtml starts a depth-first walk in appendOuterHtml, which writes a
 * node's head, recurses into its children one level deeper and then writes its tail. Sibling
 * lookups trust the cached indexInParent only after checking that the parent's list holds this
 * exact node there, and removeChild renumbers the later children to keep both index fields
 * current.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A node of the HTML parser's tree (an element, text, comment, data): its parent, its index
 * among the parent's children (siblingIndex; indexInParent is the same index under the name the
 * elements write), the walk to its siblings and root, shallow copies, and the outer HTML that
 * outerHtmlHead/outerHtmlTail write. Nodes without children (LeafNode) keep the shared empty
 * list; Element replaces it with its own.
 */
public abstract class Node implements Cloneable {
    /** The shared child list of a node that has none; never modified. */
    public static final List EMPTY_NODES = Collections.EMPTY_LIST;

    /**
     * Null for a root or a detached node; removeChild and copyWithParent change it.
     */
    public Node parentNode;
    public int siblingIndex;
    /**
     * removeChild and copyWithParent set it together with siblingIndex; indexIn checks it before
     * use because it can be out of date.
     */
    public int indexInParent;

    public abstract String nodeName();

    public abstract void outerHtmlHead(Appendable accum, int depth, OutputSettings out) throws IOException;

    public abstract void outerHtmlTail(Appendable accum, int depth, OutputSettings out) throws IOException;

    /** A new line and the indent of the given depth, capped by the settings' padding width. */
    public static void indent(Appendable accum, int depth, OutputSettings out) throws IOException {
        accum.append('\n');
        // Example: depth 3 and indentAmount 2 give 6 spaces, cut to 4 when maxPaddingWidth is 4; a
        // negative maxPaddingWidth means no cap.
        int width = depth * out.indentAmount;
        if (out.maxPaddingWidth >= 0) {
            width = Math.min(width, out.maxPaddingWidth);
        }
        for (int i = 0; i < width; i++) {
            accum.append(' ');
        }
    }

    /**
     * The shared list is immutable, so adding to it throws UnsupportedOperationException; only a
     * subclass with its own list can hold children.
     */
    public List childNodeList() {
        return EMPTY_NODES;
    }

    public int childNodeSize() {
        return 0;
    }

    public Attributes2 attributes() {
        // A new empty Attributes2 on every call, so changes to it are not kept on a node without
        // attributes.
        return new Attributes2();
    }

    public boolean hasAttributes() {
        return false;
    }

    public String baseUri() {
        // Asks each parent in turn; a root that does not override this returns "".
        return parentNode != null ? parentNode.baseUri() : "";
    }

    public String tagName() {
        return nodeName();
    }

    public String localName() {
        return nodeName();
    }

    /** True when this node's name (lower case) is the given one. */
    public final boolean nameIs(String name) {
        // Only the node's name is lower-cased, so name must be lower case; e.g. nameIs("div")
        // matches DIV, but nameIs("DIV") never matches.
        return nodeName().toLowerCase(Locale.ROOT).equals(name);
    }

    public final Node parent() {
        return parentNode;
    }

    public Node parentElement() {
        return parentNode;
    }

    public Node root() {
        Node node = this;
        while (node.parentNode != null) {
            node = node.parentNode;
        }
        return node;
    }

    private int indexIn(List siblings) {
        int index = indexInParent;
        // Fast path: the cached index is used only when the list holds this exact object at it.
        if (index >= 0 && index < siblings.size() && siblings.get(index) == this) {
            return index;
        }
        // Fallback scan by identity, not equals, so look-alike nodes are not mixed up; -1 when the
        // node is absent.
        for (int i = 0; i < siblings.size(); i++) {
            if (siblings.get(i) == this) {
                return i;
            }
        }
        return -1;
    }

    public final Node nextSibling() {
        if (parentNode == null) {
            return null;
        }
        List siblings = parentNode.childNodeList();
        // A missing node gives -1 + 1 = 0, which the index > 0 check turns into null instead of
        // returning the first child.
        int index = indexIn(siblings) + 1;
        return index > 0 && index < siblings.size() ? (Node) siblings.get(index) : null;
    }

    public final Node previousSibling() {
        if (parentNode == null) {
            return null;
        }
        List siblings = parentNode.childNodeList();
        int index = indexIn(siblings) - 1;
        // A missing node gives -2 and the first child gives -1; the >= 0 check rejects both.
        return index >= 0 ? (Node) siblings.get(index) : null;
    }

    /** Takes child out of this node's children; the later children's indexes move down by one. */
    public void removeChild(Node child) {
        List children = childNodeList();
        // A node that is not among this node's children yields -1 and is ignored.
        int index = child.indexIn(children);
        if (index < 0) {
            return;
        }
        children.remove(index);
        // Example: removing index 1 from [a, b, c, d] leaves c at 1 and d at 2, with both index
        // fields rewritten.
        for (int i = index; i < children.size(); i++) {
            Node next = (Node) children.get(i);
            next.siblingIndex = next.indexInParent = i;
        }
        // Only parentNode is cleared; the removed child keeps its old index values.
        child.parentNode = null;
    }

    public Node removeAllChildren() {
        return this;
    }

    /** A shallow copy with the given parent (a copy without a parent is index 0). */
    public Node copyWithParent(Node parent) {
        Node copy;
        try {
            // Object.clone copies fields only, so the copy shares this node's child list object.
            copy = (Node) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        copy.parentNode = parent;
        // With a parent the copy keeps the original indexes, though it is not added to that
        // parent's list here.
        if (parent == null) {
            copy.siblingIndex = copy.indexInParent = 0;
        }
        return copy;
    }

    public Node copyNode() {
        return copyWithParent(null);
    }

    public Node copy() {
        return copyNode();
    }

    /** This node and its subtree as HTML, with default output settings. */
    public String outerHtml() {
        StringBuilder builder = new StringBuilder(128);
        try {
            appendOuterHtml(builder, 0, new OutputSettings());
        } catch (IOException e) {
            // StringBuilder never throws IOException; the catch only satisfies the Appendable
            // signature.
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    private void appendOuterHtml(Appendable accum, int depth, OutputSettings out) throws IOException {
        // Head, then children at depth + 1, then tail: this order nests each child's output inside
        // its parent's start and end.
        outerHtmlHead(accum, depth, out);
        List children = childNodeList();
        for (int i = 0; i < children.size(); i++) {
            ((Node) children.get(i)).appendOuterHtml(accum, depth + 1, out);
        }
        outerHtmlTail(accum, depth, out);
    }

    @Override
    public String toString() {
        // Serialises the whole subtree, so it costs as much as outerHtml.
        return outerHtml();
    }
}
