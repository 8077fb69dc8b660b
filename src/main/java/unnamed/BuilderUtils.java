/*
 * Appends an int and then the suffix to the given builder and returns the full text; the builder
 * keeps holding that text afterwards.
 */
package unnamed;

/**
 * The end of a generated toString: appends the last value and the closing text.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String finish(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
