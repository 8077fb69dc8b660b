package unnamed;

/**
 * Another name for ComposeModifiers (rule 1: it extends it).
 */
public final class ComposedModifier extends ComposeModifiers {
    private ComposedModifier() {
    }
}
