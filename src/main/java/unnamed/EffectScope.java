package unnamed;

/**
 * Receiver of a disposable effect's block: the block registers its cleanup through it.
 */
public interface EffectScope {
}
