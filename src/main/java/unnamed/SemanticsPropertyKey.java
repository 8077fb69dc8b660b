/*
 * A named key whose toString adds a prefix, so a key named Focused prints as SemanticsPropertyKey:
 * Focused.
 */
package unnamed;

/**
 * A semantics property key: name is its name.
 */
public class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
