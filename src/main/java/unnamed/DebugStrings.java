package unnamed;

/** Builds the debug texts of value classes: a prefix, the first value, a separator, the second value and a suffix. */
public final class DebugStrings {
    private DebugStrings() {
    }

    /**
     * Example: pair(3, 7, "Size(", ", ", ")") returns "Size(3, 7)".
     */
    public static String pair(int first, int second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
