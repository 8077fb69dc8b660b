package unnamed;

/**
 * What parsing a text book gave (the text book state's value): a parsed section (CommonParsedSection,
 * which carries its chapter) or another outcome, such as a failure.
 */
public interface ParseResult {
}
