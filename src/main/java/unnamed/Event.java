package unnamed;

/**
 * The receiver of a disposable effect's block (Compose's DisposableEffectScope) under the name
 * these blocks cast it to: the block sets up its effect and returns the Disposable that undoes
 * it. One thing with EffectScope, which Effects' Disposer passes as the receiver; it extends it.
 */
public interface Event extends EffectScope {
}
