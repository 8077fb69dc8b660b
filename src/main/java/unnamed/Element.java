/*
 * Represents an element node in a parsed document tree. It owns a tag, a lazily created attribute
 * map and a child list that starts as the shared empty list and becomes an owned NodeList on first
 * write. Tree helpers walk parent and sibling links, the text readers look only at direct
 * children, and select() runs a parsed CSS query from here. Serialisation is split into a head and
 * a tail step, which agree on when a closing tag is left out. The base URI is stored as an
 * attribute under BASE_URI_KEY, and elements without one inherit it by searching their ancestors.
 */
package unnamed;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class Element extends Node {
    /**
     * Shared immutable empty list that childElements returns for a childless element.
     */
    public static final List emptyChildren = Collections.EMPTY_LIST;
    public static final String BASE_URI_KEY;
    /**
     * Weakly held list of element children built by childElements; the garbage collector may drop
     * it, after which the list is rebuilt.
     */
    public WeakReference childrenCache;
    /**
     * Starts as the shared Node.EMPTY_NODES and is swapped for an owned list by childNodeList on
     * first write access.
     */
    public List childNodes;
    /**
     * Created lazily by attributes(); null means no attribute was ever set.
     */
    public Attributes2 attributeMap;
    public final Tag tag;

    public Element(Tag tag, String baseUri, Attributes2 attributes) {
        Validate.notNull(tag);
        this.childNodes = Node.EMPTY_NODES;
        this.attributeMap = attributes;
        this.tag = tag;
        // The base URI is stored as an attribute, so passing one also creates the attribute map.
        if (baseUri != null) {
            this.setBaseUri(baseUri);
        }

    }

    // Only the nearest six ancestors are checked.
    public static boolean hasPreservedWhitespaceAncestor(Node node) {
        // The walk starts with the node itself at depth 0, so it tests the node and at most five
        // parents; a non-Element node gives false.
        if (node instanceof Element) {
            Element element = (Element)node;
            int depth = 0;

            do {
                if (element.tag.preserveWhitespace) {
                    return true;
                }

                element = (Element)element.parentNode;
                ++depth;
            } while(depth < 6 && element != null);

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final Node root() {
        // Follows parent links to the top node and returns it cast to Element.
        Node node = this;
        while (true) {
            Node parent = node.parentNode;
            if (parent == null) {
                return (Element)node;
            }
            node = parent;
        }
    }

    public final void appendChild(Node child) {
        Node oldParent = child.parentNode;
        // Detaching first keeps a node from being listed under two parents.
        if (oldParent != null) {
            oldParent.removeChild(child);
        }
        child.parentNode = this;
        // Makes childNodes this element's own list, so the add below never lands in the shared
        // empty list.
        this.childNodeList();
        this.childNodes.add(child);
        // The index matches the new list position; for example, appending to an element with three
        // children gives 3.
        child.indexInParent = this.childNodes.size() - 1;
    }

    public final Element appendElement(String tagName) {
        String namespace = this.tag.namespace;
        // The child takes this tag's namespace and the parser's settings, and it gets its own copy
        // of the inherited base URI, found by walking the ancestors.
        Element element = new Element(Tag.valueOf(tagName, namespace, NodeUtils.parser(this).settings), this.baseUri(), null);
        this.appendChild(element);
        return element;
    }

    /** The node name of an element is its tag name. */
    @Override
    public String nodeName() {
        return this.tag.name;
    }

    @Override
    public String tagName() {
        return this.tag.name;
    }

    @Override
    public final String localName() {
        return this.tag.normalName;
    }

    public final String wholeOwnText() {
        StringBuilder builder = StringUtil.borrowBuilder();
        int index = 0;

        // Only direct children count: text nodes are copied verbatim, each br becomes a newline
        // and other elements are skipped, so children "a", br, "b" give "a\nb".
        for(int size = this.childNodes.size(); index < size; ++index) {
            Node child = (Node)this.childNodes.get(index);
            if (child instanceof TextNode) {
                builder.append(((TextNode)child).getWholeText());
            } else if (child.nameIs("br")) {
                builder.append("\n");
            }
        }

        return StringUtil.releaseBuilder(builder);
    }

    @Override
    public final Attributes2 attributes() {
        if (this.attributeMap == null) {
            this.attributeMap = new Attributes2();
        }

        return this.attributeMap;
    }

    @Override
    public final boolean hasAttributes() {
        // Reports whether a map exists, not whether it has entries; calling attributes() alone
        // makes this true.
        return this.attributeMap != null;
    }

    @Override
    public final String baseUri() {
        // Walks from this element up through its parents and returns the first stored base URI; if
        // none is found the result is an empty string.
        for(Element element = this; element != null; element = (Element)element.parentNode) {
            Attributes2 attributes = element.attributeMap;
            if (attributes != null && attributes.indexOfKey(BASE_URI_KEY) != -1) {
                return element.attributeMap.get(BASE_URI_KEY);
            }
        }

        return "";
    }

    public final void setBaseUri(String baseUri) {
        this.attributes().put(BASE_URI_KEY, baseUri);
    }

    public final int siblingIndex() {
        Element parent = (Element)this.parentNode;
        if (parent == null) {
            return 0;
        }
        // The position counts element siblings only, not text nodes; with no parent, or if this
        // element is not found, the result is 0.
        List siblings = parent.childElements();
        int size = siblings.size();
        for (int index = 0; index < size; index++) {
            if (siblings.get(index) == this) {
                return index;
            }
        }
        return 0;
    }

    public final List childElements() {
        if (this.childNodes.size() == 0) {
            return emptyChildren;
        } else {
            if (this.childrenCache != null) {
                List cached = (List)this.childrenCache.get();
                if (cached != null) {
                    return cached;
                }
            }

            int size = this.childNodes.size();
            ArrayList elements = new ArrayList(size);

            for(int index = 0; index < size; ++index) {
                Node child = (Node)this.childNodes.get(index);
                if (child instanceof Element) {
                    elements.add((Element)child);
                }
            }

            // Caches the new list weakly; later callers get this same list object for as long as
            // it survives.
            this.childrenCache = new WeakReference(elements);
            return elements;
        }
    }

    public final Element firstElementChild() {
        Node child;
        // Starts at the first child node and follows sibling links until an element turns up;
        // otherwise returns null.
        for(child = this.childNodeSize() == 0 ? null : (Node)this.childNodeList().get(0); child != null; child = child.nextSibling()) {
            if (child instanceof Element) {
                return (Element)child;
            }
        }

        return null;
    }

    public final Element nextElementSibling() {
        Node node = this;

        do {
            node = node.nextSibling();
            if (node == null) {
                return null;
            }
        } while(!(node instanceof Element));

        return (Element)node;
    }

    public final String text() {
        StringBuilder builder = StringUtil.borrowBuilder();

        for(int index = 0; index < this.childNodes.size(); ++index) {
            Node child = (Node)this.childNodes.get(index);
            if (child instanceof TextNode) {
                TextNode textNode = (TextNode)child;
                String text = textNode.getWholeText();
                // Whitespace runs are normalised unless a preserved-whitespace tag lies within
                // reach up the tree or the node is a DataNode; the last argument tells the helper
                // whether the builder already ends in whitespace.
                if (!hasPreservedWhitespaceAncestor(textNode.parentNode) && !(textNode instanceof DataNode)) {
                    StringUtil.appendNormalisedWhitespace(builder, text, TextNode.lastCharIsWhitespace(builder));
                } else {
                    builder.append(text);
                }
            } else if (child.nameIs("br") && !TextNode.lastCharIsWhitespace(builder)) {
                builder.append(" ");
            }
        }

        // Only direct children contribute, and the result is trimmed at both ends.
        return StringUtil.releaseBuilder(builder).trim();
    }

    public final Elements select(String cssQuery) {
        // Rejects an empty query before parsing; matches are collected starting from this element.
        Validate.notEmpty(cssQuery);
        Evaluator evaluator = QueryParser.parse(cssQuery);
        Validate.notNull(evaluator);
        return Collector.collect(evaluator, this);
    }

    public final boolean shouldIndent(OutputSettings settings) {
        // Without pretty printing nothing is indented.
        if (settings.prettyPrint) {
            boolean isBlock = this.tag.isBlock;
            // An inline element is indented only when its parent formats as a block.
            if (!isBlock) {
                Element parent = (Element)this.parentNode;
                if (parent == null || !parent.tag.formatAsBlock) {
                    return false;
                }
            }

            if (!isBlock) {
                Element parent = (Element)this.parentNode;
                // Under a block parent, an inline element is indented only as the first child, as
                // the second child after a whitespace-only text node, or when it is a br; for
                // example, a span at index 2 is not indented.
                if (parent == null || parent.tag.isBlock) {
                    int index = this.indexInParent;
                    Node previous;
                    if (index != 0 && ((index != 1 || !((previous = this.previousSibling()) instanceof TextNode) || !StringUtil.isBlank(((TextNode)previous).getWholeText())) && !this.nameIs("br"))) {
                        return false;
                    }
                }
            }

            // A preserved-whitespace tag near the parent suppresses indentation, because added
            // whitespace would change the text there.
            if (!hasPreservedWhitespaceAncestor(this.parentNode)) {
                return true;
            }
        }

        return false;
    }

    public final String html() {
        StringBuilder builder = StringUtil.borrowBuilder();
        // Serialises the subtree by walking it into a borrowed builder, then trims the surrounding
        // whitespace.
        ComposeScreens.walkTree(new NodeProviderCompat(28, builder), this);
        return StringUtil.releaseBuilder(builder).trim();
    }

    public Element copyElement() {
        return (Element) super.copyNode();
    }

    @Override
    public Object clone() {
        return this.copyElement();
    }

    @Override
    public Node copyNode() {
        return this.copyElement();
    }

    @Override
    public final Node copyWithParent(Node parent) {
        Element copy = (Element)super.copyWithParent(parent);
        // The copy gets a cloned attribute map and its own child list owned by the copy, so later
        // edits to either list do not affect the other.
        copy.attributeMap = this.attributeMap != null ? this.attributeMap.clone() : null;
        NodeList children = new NodeList(copy, this.childNodes.size());
        copy.childNodes = children;
        children.addAll(this.childNodes);
        return copy;
    }

    @Override
    public final Node removeAllChildren() {
        // Parent links are cleared before the list is emptied, so the removed nodes no longer
        // point back here.
        Iterator iterator = this.childNodes.iterator();

        while(iterator.hasNext()) {
            ((Node)iterator.next()).parentNode = null;
        }

        this.childNodes.clear();
        return this;
    }

    @Override
    public final List childNodeList() {
        // An identity check against the shared empty list; the replacement list starts with
        // capacity 4.
        if (this.childNodes == Node.EMPTY_NODES) {
            this.childNodes = new NodeList(this, 4);
        }

        return this.childNodes;
    }

    @Override
    public final int childNodeSize() {
        return this.childNodes.size();
    }

    @Override
    public void outerHtmlHead(Appendable out, int depth, OutputSettings settings) throws IOException {
        if (this.shouldIndent(settings)) {
            // For a StringBuilder, indentation is skipped while it is still empty, so the output
            // does not start with whitespace.
            if (out instanceof StringBuilder) {
                if (((StringBuilder)out).length() > 0) {
                    Node.indent(out, depth, settings);
                }
            } else {
                Node.indent(out, depth, settings);
            }
        }

        out.append('<').append(this.tag.name);
        if (this.attributeMap != null) {
            this.attributeMap.html(out, settings);
        }

        // Ends the tag with '>' if it has children or is neither empty nor self-closing. A
        // childless empty tag under syntax 1 also gets '>', and every other case gets " />", so an
        // empty br prints <br> under syntax 1 and <br /> otherwise.
        if (!this.childNodes.isEmpty() || !this.tag.isEmpty && !this.tag.selfClosing) {
            out.append('>');
        } else if (settings.syntax == 1 && this.tag.isEmpty) {
            out.append('>');
        } else {
            out.append(" />");
        }

    }

    @Override
    public void outerHtmlTail(Appendable out, int depth, OutputSettings settings) throws IOException {
        // Matches the head: a childless empty or self-closing tag was already closed there, so no
        // end tag is written.
        if (this.childNodes.isEmpty() && (this.tag.isEmpty || this.tag.selfClosing)) {
            return;
        }

        // The end tag goes on its own indented line only for pretty-printed, block-formatted
        // elements that have children and no preserved-whitespace tag nearby.
        if (settings.prettyPrint && !this.childNodes.isEmpty() && this.tag.formatAsBlock && !hasPreservedWhitespaceAncestor(this.parentNode)) {
            Node.indent(out, depth, settings);
        }

        out.append("</").append(this.tag.name).append('>');
    }

    @Override
    public final Node parentElement() {
        return (Element)this.parentNode;
    }

    static {
        Pattern.compile("\\s+");
        BASE_URI_KEY = "/baseUri";
    }
}
