/*
 * Adds one static helper to DataClassHelpers: appendFloatPair(sb, 1.5f, "x", 2f, ")") appends
 * 1.5x2.0) and returns the same builder.
 */
package unnamed;

/**
 * Outlined toString pieces: appendFloatPair appends a, t1, b, t2. Another name for
 * DataClassHelpers (FloatHashing), which it extends.
 */
public abstract class FormatHelpers extends DataClassHelpers {
    public static StringBuilder appendFloatPair(StringBuilder out, float a, String t1, float b, String t2) {
        return out.append(a).append(t1).append(b).append(t2);
    }
}
