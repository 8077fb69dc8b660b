package unnamed;

/**
 * Any PDF object (COSBase) as the XObject and annotation code name it: ChainableBase, the base of
 * every parsed object, implements it (PdfImageDictionary reads an entry into
 * one). An object that is a dictionary is an AttributeSource.
 */
public interface PdfBase {
}
