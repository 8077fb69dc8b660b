/*
 * Only static forwarding; the private constructor stops anyone making an instance.
 */
package unnamed;

/**
 * Padding modifiers under these callers' name (ComposeUtils holds them); paddingDefault
 * is the start/top/end/bottom form with a default mask.
 */
public final class PaddingModifiers extends ComposeUtils {
    private PaddingModifiers() {
    }

    /**
     * Hands all five values to padding unchanged, so the defaults mask means exactly what it means
     * there.
     */
    public static Modifier2 paddingDefault(Modifier modifier, float start, float top, float end, float bottom,
            int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }
}
