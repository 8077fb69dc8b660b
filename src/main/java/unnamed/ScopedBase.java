/*
 * An abstract holder of a final ScopedConfig reference, which subclasses pass through the
 * constructor and cannot replace.
 */
package unnamed;

/**
 * Base for an object bound to one ScopedConfig, which it keeps for its whole life.
 */
public abstract class ScopedBase {
    public final ScopedConfig config;

    public ScopedBase(ScopedConfig config) {
        this.config = config;
    }
}
