package unnamed;

/**
 * A PDF dictionary as forms, annotations and resources name it: the same thing as AttributeSource,
 * PdfDictionary and DictionaryNode, which it extends; PdfDictionaryType is its name in SquareAnnotation. It is the class the
 * parser makes for every dictionary it reads, so a parsed dictionary can be seen under any of
 * the names.
 */
public class Paint2 extends DictionaryNode implements PdfDictionaryType {
}
