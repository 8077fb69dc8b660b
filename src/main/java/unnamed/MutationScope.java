package unnamed;

/**
 * Receiver of a block run under a MutationJob (mutex): the block mutates through it while it
 * holds the lock.
 */
public interface MutationScope {
}
