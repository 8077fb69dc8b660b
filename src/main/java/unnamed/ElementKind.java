/*
 * Reordering or inserting constants shifts the ordinals the dispatch switches on.
 */
package unnamed;

/**
 * The kind of an annotation saved by ConverterDispatch opcode 8; the order is the one that
 * dispatch switches on (ordinal 0 to 6).
 */
public enum ElementKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
