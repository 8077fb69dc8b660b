package unnamed;

/**
 * A row child's weight under its short name: a(weight) gives the child that share of the space
 * left over, filling it (ComposeScope.weight, rule 1).
 */
public final class fi4 {
    private fi4() {
    }

    public static Modifier2 a(float weight) {
        return ComposeScope.weight(weight);
    }
}
