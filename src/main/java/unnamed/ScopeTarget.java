package unnamed;

/** The receiver of a scope mapper block (ValueMapper kind 14), read through ScopeMappers. */
public interface ScopeTarget {
}
