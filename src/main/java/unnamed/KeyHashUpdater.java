package unnamed;

/** Hands a compound key hash to a node; another name for KeyHashes, which it extends. */
public abstract class KeyHashUpdater extends KeyHashes {
}
