/*
 * A one-line pass-through: applyProperties returns exactly what SemanticsHelpers.semantics returns
 * for the same three arguments.
 */
package unnamed;

/** The semantics modifier under this caller's name (SemanticsHelpers.semantics). */
public final class TooltipState {
    private TooltipState() {
    }

    public static Modifier2 applyProperties(Modifier modifier, boolean mergeDescendants, ValueCallback3 properties) {
        return SemanticsHelpers.semantics(modifier, mergeDescendants, properties);
    }
}
