package unnamed;

/**
 * Another name for ComposeSupport (rule 1: it extends it).
 */
public final class ComposeInlines extends ComposeSupport {
    private ComposeInlines() {
    }
}
