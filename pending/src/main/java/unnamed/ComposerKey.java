package unnamed;

/**
 * Another name for the merged ArrangementSpec class (rule 1), which it extends: its kind picks the
 * behaviour, as in ArrangementSpec. The composer's empty-slot sentinel (ComposerConstants.EMPTY,
 * kind 17) is made as a ComposerKey, so it passes under both names; kind 28 is the package
 * signature reader (getSignatures with GET_SIGNATURES), which PackageSignatureProvider extends for
 * API 28 and later.
 */
public class ComposerKey extends ArrangementSpec {
    public ComposerKey(int kind) {
        super(kind);
    }
}
