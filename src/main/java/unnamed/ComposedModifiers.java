package unnamed;

/**
 * Another name for ComposeModifiers (rule 1: it extends it).
 */
public final class ComposedModifiers extends ComposeModifiers {
    private ComposedModifiers() {
    }
}
