/*
 * Forwards the semantics modifier call unchanged to SemanticsHelpers, so both names append the
 * same kind of element.
 */
package unnamed;

/**
 * The semantics modifier: a is SemanticsHelpers.semantics (
 * modifier, whether descendants merge into this node, the block that sets the properties).
 */
public final class SemanticsModifierHelpers {
    private SemanticsModifierHelpers() {
    }

    public static Modifier2 semantics(Modifier modifier, boolean mergeDescendants, ValueCallback3 properties) {
        return SemanticsHelpers.semantics(modifier, mergeDescendants, properties);
    }
}
