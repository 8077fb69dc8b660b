/*
 * Changes only naming and printing of a text node: nodeName reports "#data", and outerHtmlHead
 * writes the stored value with no indentation, so a "<" inside a script is written as "<" and not
 * as an entity.
 */
package unnamed;

import java.io.IOException;

/**
 * A data node of a parsed document: the content of a script or style element, kept as it was in
 * the source. It is a text node whose text is copied verbatim (no whitespace collapsing) and
 * printed without escaping.
 */
public class DataNode extends TextNode {
    public DataNode(String data) {
        super(data);
    }

    @Override
    public String nodeName() {
        return "#data";
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, OutputSettings out) throws IOException {
        accum.append(coreValue());
    }
}
