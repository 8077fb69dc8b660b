/*
 * A static entry point that passes text to NumberParsing.toFloatOrNull and hands back its result
 * unchanged.
 */
package unnamed;

/**
 * Number parsing: a0 is the float a text holds, or null when it is not a
 * number (NumberParsing.toFloatOrNull).
 */
public final class FloatParsing {
    private FloatParsing() {
    }

    public static Float toFloatOrNull(String text) {
        return NumberParsing.toFloatOrNull(text);
    }
}
