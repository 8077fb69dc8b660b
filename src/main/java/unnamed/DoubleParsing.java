package unnamed;

/**
 * Number parsing under the name FileNameUtils uses: another name for NumberParsing (which it
 * extends); toDoubleOrNull gives null for text that is not a number.
 */
public class DoubleParsing extends NumberParsing {
}
