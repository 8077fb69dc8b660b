/*
 * A callback contract for configuration blocks, with a single apply step.
 */
package unnamed;

/**
 * Receiver of a configuration block: the block sets its values through the scope, and finish is
 * called once the block returned normally to apply them.
 */
public interface ConfigScope {
    void finish();
}
