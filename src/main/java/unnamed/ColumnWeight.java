package unnamed;

/**
 * The column scope's weight: a(modifier) gives a child the whole share of
 * the space left over (weight 1, filling it), the ComposeScope.weight element.
 */
public final class ColumnWeight {
    private ColumnWeight() {
    }

    public static Modifier2 a(Modifier modifier) {
        return modifier.then(ComposeScope.weight(1.0F));
    }
}
