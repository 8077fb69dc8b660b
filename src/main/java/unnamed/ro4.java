package unnamed;

/**
 * A semantics property key under its short name: a is its name.
 */
public class ro4 {
    public final String a;

    public ro4(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + a;
    }
}
