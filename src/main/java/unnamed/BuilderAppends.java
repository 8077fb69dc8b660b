/*
 * A static helper that chains four appends onto the builder it receives and returns that same
 * builder. The ints go through append(int), and no separators are added besides the given strings.
 */
package unnamed;

/** StringBuilder appends the log lines are built with. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    /** Appends first, label, second, then trailer: (7, ", notes=", 2, ", noteKey=") gives "7, notes=2, noteKey=". */
    public static StringBuilder appendIntPair(StringBuilder builder, int first, String label, int second, String trailer) {
        return builder.append(first).append(label).append(second).append(trailer);
    }
}
