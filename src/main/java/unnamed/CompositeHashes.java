/*
 * Boxes the hash and passes it, with the setter and the composer, to
 * ReaderUiUtils.updateIfChanged, which decides whether to apply it; the receiver argument is never
 * read.
 */
package unnamed;

/**
 * The compiled "set composite key hash" update of a new layout node: the hash is applied through
 * its setter only when it differs from what the node last got (ReaderUiUtils.updateIfChanged).
 * The second composer is the one the compiled code passed as the update's receiver; it is the same.
 */
public final class CompositeHashes {
    private CompositeHashes() {
    }

    public static void updateHash(int hash, Composer composer, Object setter, Composer receiver) {
        ReaderUiUtils.updateIfChanged(setter, composer, Integer.valueOf(hash));
    }
}
