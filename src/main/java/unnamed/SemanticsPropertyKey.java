package unnamed;

/**
 * A semantics property key: a is its name.
 */
public class SemanticsPropertyKey {
    public final String a;

    public SemanticsPropertyKey(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + a;
    }
}
