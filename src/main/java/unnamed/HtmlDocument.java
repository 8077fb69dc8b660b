/*
 * A root element whose tag is "#root" in the HTML namespace with default parse settings, and whose
 * node name is "#document".
 */
package unnamed;

/**
 * The root of a parsed HTML tree as a node (jsoup's Document is an Element named "#root"): text
 * directly under it has its leading whitespace trimmed when pretty printing (PlainTextNode).
 */
public class HtmlDocument extends Element {
    public HtmlDocument(String baseUri) {
        super(Tag.valueOf("#root", Tag.NAMESPACE_HTML, ParseSettings.htmlDefault), baseUri, null);
    }

    /**
     * The node name differs from the "#root" tag name given to the constructor.
     */
    @Override
    public String nodeName() {
        return "#document";
    }
}
