/*
 * Uninstantiable alias of ComposeModifiers: the private constructor keeps any instance from being
 * made.
 */
package unnamed;

/**
 * Another name for ComposeModifiers (it extends it).
 */
public final class ComposedModifiers extends ComposeModifiers {
    private ComposedModifiers() {
    }
}
