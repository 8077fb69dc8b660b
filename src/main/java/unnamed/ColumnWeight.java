/*
 * Appends a weight of 1 to the modifier chain, so the child takes the leftover space. The class
 * holds no state.
 */
package unnamed;

/**
 * The column scope's weight: fillRemainingSpace(modifier) gives a child the whole share of
 * the space left over (weight 1, filling it), the ComposeScope.weight element.
 */
public final class ColumnWeight {
    private ColumnWeight() {
    }

    public static Modifier2 fillRemainingSpace(Modifier modifier) {
        return modifier.then(ComposeScope.weight(1.0F));
    }
}
