/*
 * Has the same effect as BuilderAppends.appendIntPair: it mutates and returns the given builder,
 * so (3, "x", 4, ")") appends "3x4)".
 */
package unnamed;

/** StringBuilder chains as compiled string templates emit them. */
public final class BuilderExt {
    private BuilderExt() {
    }

    /** Appends first, separator, second and suffix, in that order. */
    public static StringBuilder appendPair(StringBuilder builder, int first, String separator, int second, String suffix) {
        return builder.append(first).append(separator).append(second).append(suffix);
    }
}
