package unnamed;

/** The row scope's weight under this caller's name (rule 1: ComposeScope.weight). */
public final class RowScopeInstance {
    private RowScopeInstance() {
    }

    public static Modifier2 weight(float weight) {
        return ComposeScope.weight(weight);
    }
}
