/*
 * Forwards the weight unchanged to ComposeScope.weight and returns its Modifier2.
 */
package unnamed;

/** The row scope's weight under this caller's name (ComposeScope.weight). */
public final class RowScopes {
    private RowScopes() {
    }

    public static Modifier2 weight(float weight) {
        return ComposeScope.weight(weight);
    }
}
