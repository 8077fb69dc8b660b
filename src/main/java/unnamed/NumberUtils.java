package unnamed;

/** Parses numbers or gives null; another name for NumberParsing, which it extends. */
public class NumberUtils extends NumberParsing {
}
