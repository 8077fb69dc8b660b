package unnamed;

/**
 * Another name for ComposeSupport (rule 1: it extends it), used for setModifierAndIterate.
 */
public final class ComposeIterators extends ComposeSupport {
    private ComposeIterators() {
    }
}
