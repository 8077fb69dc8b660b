/*
 * startWith creates a builder holding the first five pieces. appendFields appends five more to
 * that same instance and returns it, so calls chain until the caller's own toString.
 */
package unnamed;

/** StringBuilder steps of generated toString: startWith opens it, appendFields adds two fields. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    public static StringBuilder startWith(String prefix, Object a, String middle, Object b, String suffix) {
        return new StringBuilder(prefix).append(a).append(middle).append(b).append(suffix);
    }

    public static StringBuilder appendFields(StringBuilder sb, Object a, String middle, Object b, String suffix) {
        return sb.append(a).append(middle).append(b).append(suffix);
    }
}
