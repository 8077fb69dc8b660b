/*
 * Delegates to ComposerKeys, so both names fold the 64-bit compound key hash to the same int.
 */
package unnamed;

/**
 * The composer's compound key hash as an int, as layout lambdas read it before startNode (another
 * name for {@link ComposerKeys#currentKeyHash}).
 */
public final class ComposerHashes {
    private ComposerHashes() {
    }

    public static int currentKeyHash(Composer composer) {
        return ComposerKeys.currentKeyHash(composer);
    }
}
