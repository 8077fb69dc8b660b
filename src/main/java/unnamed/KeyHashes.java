/*
 * Reads the composer's compound key hash and passes a hash to a node through the composer's set
 * call with the given setter.
 */
package unnamed;

/**
 * The compound key hash of the composer's current position, and the step that hands a hash to a
 * node. KeyHashes, KeyHashHelper, KeyHashUpdater, KeyHashUpdaters and KeyHelpers are one thing:
 * another name for StringBuilderFloats (setKeyHash, setCompositeKeyHash), which this extends and
 * the others extend through it.
 */
public abstract class KeyHashes extends StringBuilderFloats {
    public static long currentKeyHash(ComposerBase composer) {
        // Reads the composer field directly, so the value reflects the composer's position at the
        // moment of the call.
        return composer.compoundKeyHash;
    }

    public static void applyKey(int hash, ComposerBase composer, Object setter, ComposerBase applier) {
        composer.set(setter, hash);
    }
}
