package unnamed;

/**
 * A PDF dictionary as the page tree and the outline walk name it (a catalog, a page tree node, an
 * outline item): the same thing as AttributeSource and PdfDictionary, which it extends. Paint2
 * extends it, and is what the parser makes.
 */
public class DictionaryNode extends PdfDictionary {
}
