/*
 * Holds one shared mapper constant so every user gets the same instance; the class cannot be
 * instantiated.
 */
package unnamed;

/** The default scope mapper block (ValueMapper kind 14, which leaves its receiver unchanged). */
public final class ScopeMappers {
    public static final ValueMapper DEFAULT = new ValueMapper(14);

    private ScopeMappers() {}
}
